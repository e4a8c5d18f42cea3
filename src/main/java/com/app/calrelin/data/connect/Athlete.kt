/*
 * Holds an athlete's id and resource state, mapped from JSON keys by Gson.
 */
package com.app.calrelin.data.connect

import com.google.gson.annotations.SerializedName

data class Athlete(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("resource_state")
    var resourceState: Int? = null
)
