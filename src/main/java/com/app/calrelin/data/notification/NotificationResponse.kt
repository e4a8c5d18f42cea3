package com.app.calrelin.data.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * One notification of the list; the image path is relative to the asset host.
 */
data class NotificationResponse(
    var id: Long = 0L,
    var title: String? = null,
    var content: String? = null,
    var isRead: Boolean = false,
    var imagePath: String? = null,
    var urlLink: String? = null,
    var createdDate: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeString(title)
            writeString(content)
            writeInt(if (isRead) 1 else 0)
            writeString(imagePath)
            writeString(urlLink)
            writeString(createdDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            return NotificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
