/*
 * Holds one Strava activity, filled by Gson from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, with a 0 or 1 presence flag before each nullable number and before the map. Creator reads
 * them back in that same order, so any added or reordered field must change both.
 */
package com.app.calrelin.data.connect

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Strava activity model
 */
data class StravaActivity(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("distance") var distance: Double? = null,
    @SerializedName("elapsed_time") var elapsedTime: Int? = null,
    @SerializedName("location_city") var locationCity: String? = null,
    @SerializedName("start_date_local") var startDateLocal: String? = null,
    @SerializedName("map") var map: Map? = Map()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value; the Creator's first readInt checks this
        // flag to decide whether a long follows.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        // writeString carries null itself, so string fields need no presence flag.
        out.writeString(type)
        out.writeString(name)
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance!!)
        }
        if (elapsedTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(elapsedTime!!)
        }
        out.writeString(locationCity)
        out.writeString(startDateLocal)
        // When the flag is 1, Map's own writeToParcel output follows inline, and Map's creator must
        // consume exactly those bytes.
        if (map == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            map?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<StravaActivity> {
        override fun createFromParcel(parcel: Parcel): StravaActivity {
            // Arguments are read in writeToParcel's order: with id 5 and distance null, the values
            // 1 and 5, then later a 0, give id 5 and distance null without reading a double.
            return StravaActivity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Map>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StravaActivity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StravaActivity> = Creator()
    }
}
