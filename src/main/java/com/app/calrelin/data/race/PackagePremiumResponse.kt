/*
 * Carries an event's premium package, with its fee, description and optional delivery and shirt
 * flags, as a Parcelable so Android can pass it between components.
 */
package com.app.calrelin.data.race

import android.os.Parcel
import android.os.Parcelable

data class PackagePremiumResponse(
    var id: Long = 0,
    var eventId: Long = 0,
    var fee: Double = 0.0,
    var description: String = "",
    var hasDelivery: String? = null,
    var hasShirt: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so changing one side means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(eventId)
        parcel.writeDouble(fee)
        parcel.writeString(description)
        parcel.writeString(hasDelivery)
        parcel.writeString(hasShirt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackagePremiumResponse> {
        override fun createFromParcel(parcel: Parcel): PackagePremiumResponse {
            // Description was written from a non-null String, so the !! holds, while both flags
            // may come back null.
            return PackagePremiumResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackagePremiumResponse?> {
            return arrayOfNulls(size)
        }
    }
}
