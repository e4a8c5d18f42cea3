/*
 * Holds the user, event and optional category for joining an event, and flattens them into an
 * Android Parcel and back through CREATOR.
 */
package com.app.calrelin.data.event

import android.os.Parcel
import android.os.Parcelable

data class JoinEventRequest(
    var userId: Long = 0,
    var eventId: Long = 0,
    var category: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(eventId)
        parcel.writeString(category)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<JoinEventRequest> {
        /**
         * Reads in the order writeToParcel writes: userId, eventId, then category; reordering
         * either side would silently swap values.
         */
        override fun createFromParcel(parcel: Parcel): JoinEventRequest =
            JoinEventRequest(parcel.readLong(), parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<JoinEventRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinEventRequest> = Creator()
    }
}
