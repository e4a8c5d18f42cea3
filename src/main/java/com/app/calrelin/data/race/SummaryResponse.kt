/*
 * A name/value pair that parcels as two strings, name first. PaymentSummaryResponse writes and
 * reads each entry of its summary list through these methods, inline within its own parcel.
 */
package com.app.calrelin.data.race

import android.os.Parcel
import android.os.Parcelable

data class SummaryResponse(var name: String? = null, var value: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryResponse> {
        override fun createFromParcel(parcel: Parcel): SummaryResponse {
            return SummaryResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
