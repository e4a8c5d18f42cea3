package com.app.calrelin.data.connect

import Y4.b_2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class shares its name with kotlin.collections.Map, so files using both must qualify one of
 * them; missing fields stay null.
 */
@Parcelize
data class Map(
    @b_2("id")
    var id: String? = null,
    @b_2("summary_polyline")
    var summaryPolyline: String? = null,
    @b_2("resource_state")
    var resourceState: Int? = null
) : Parcelable
