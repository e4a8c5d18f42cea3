/*
 * Wraps a single year, kept as a string, read from JSON by Gson.
 */
package com.app.calrelin.data.trophy

import com.google.gson.annotations.SerializedName

data class YearResponse(
    @SerializedName("year")
    var year: String
)
