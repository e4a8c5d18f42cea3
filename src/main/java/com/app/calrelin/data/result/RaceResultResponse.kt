/*
 * Carries one race's details read from JSON by Gson, and implements Parcelable so the object can
 * be passed between Android components in an Intent or Bundle.
 */
package com.app.calrelin.data.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from all constructor properties; only the
 * four nullable fields have defaults.
 */
@Parcelize
data class RaceResultResponse (

    @field:SerializedName("id")
    var id: Long,

    @field:SerializedName("createdDate")
    var createdDate: String,

    @field:SerializedName("deletedDate")
    var deletedDate: String? = null,

    @field:SerializedName("title")
    var title: String,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("startDate")
    var startDate: String,

    @field:SerializedName("groupTag")
    var groupTag: String? = null,

    @field:SerializedName("location")
    var location: String? = null,

    @field:SerializedName("type")
    var type: String,

    @field:SerializedName("banner")
    var banner: String,

    @field:SerializedName("logo")
    var logo: String

) : Parcelable
