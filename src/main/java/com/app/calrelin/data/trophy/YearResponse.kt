package com.app.calrelin.data.trophy

import json.JsonName

/**
 * Holds the year as a string, exactly as it comes from JSON.
 */
data class YearResponse(
    @JsonName("year")
    var year: String
)
