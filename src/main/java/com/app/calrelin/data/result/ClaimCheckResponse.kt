package com.app.calrelin.data.result

/**
 * Whether a result (category, race and bib) is already claimed as a trophy.
 */
data class ClaimCheckResponse(
    var claimed: Boolean = false
)
