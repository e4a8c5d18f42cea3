package com.app.calrelin.data.connect

import Y4.b_2

/**
 * Annotations map snake_case JSON keys; fields stay null when absent.
 */
data class Athlete(
    @b_2("id")
    var id: Int? = null,
    @b_2("resource_state")
    var resourceState: Int? = null
)
