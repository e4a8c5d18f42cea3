/*
 * Holds a map's id, summary polyline and resource state, read from JSON by Gson and Parcelable.
 */
package com.app.calrelin.data.connect

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key leaves it null.
 */
@Parcelize
data class Map(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("summary_polyline")
    var summaryPolyline: String? = null,
    @SerializedName("resource_state")
    var resourceState: Int? = null
) : Parcelable
