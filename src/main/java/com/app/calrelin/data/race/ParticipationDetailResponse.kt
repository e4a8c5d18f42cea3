/*
 * Carries one race participation record, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and with the same types, because the parcel stores no field names.
 */
package com.app.calrelin.data.race

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except stravaId has a default, so stravaId must always be supplied; the JSON key for
 * userEventParticipationDetailId differs from the property name.
 */
data class ParticipationDetailResponse(
    var id: Long = 0,
    var eventId: Long = 0,
    var distance: Double = 0.0,
    var time: Double = 0.0,
    var pace: Double = 0.0,
    var status: String? = null,
    var photo: String? = null,
    @SerializedName("userEvent_ParticipationDetailId")
    var userEventParticipationDetailId: Long = 0,
    var photoPath: String = "",
    var createdDate: String = "",
    var stravaId: Long,
    var flagStatus: String? = null,
    var eventName: String? = ""

) : Parcelable {

    /**
     * Writes fields in declaration order, so any new field needs a write here and a read at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(eventId)
            writeDouble(distance)
            writeDouble(time)
            writeDouble(pace)
            writeString(status)
            writeString(photo)
            writeLong(userEventParticipationDetailId)
            writeString(photoPath)
            writeString(createdDate)
            writeLong(stravaId)
            writeString(flagStatus)
            writeString(eventName)
        }
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParticipationDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ParticipationDetailResponse {
            // photoPath and createdDate fall back to empty on read, so a null written for them
            // is read back as "".
            return ParticipationDetailResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ParticipationDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
