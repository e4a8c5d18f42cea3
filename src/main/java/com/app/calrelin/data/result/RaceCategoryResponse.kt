/*
 * Holds one race category read from JSON by Gson, keyed by the SerializedName names.
 */
package com.app.calrelin.data.result

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class RaceCategoryResponse(

    @field:SerializedName("id")
    var id: Long = 0L,

    @field:SerializedName("raceId")
    var raceId: Long = 0L,

    @field:SerializedName("createdDate")
    var createdDate: String = "",

    @field:SerializedName("deletedDate")
    var deletedDate: String? = null,

    @field:SerializedName("title")
    var title: String = ""
)
