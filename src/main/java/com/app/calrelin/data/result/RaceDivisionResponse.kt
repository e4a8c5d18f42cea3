/*
 * Maps a race division's JSON id and name fields through Gson.
 */
package com.app.calrelin.data.result

import com.google.gson.annotations.SerializedName

data class RaceDivisionResponse(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("name")
    var name: String
)
