/*
 * A trophy photo that can travel in a Parcel. writeToParcel and the Parcel constructor use the
 * same field order (id, trophyId, photoPath, thumbnail), and the CREATOR companion lets Android
 * rebuild the object. Changing the order or the marker scheme on one side without the other breaks
 * reading.
 */
package com.app.calrelin.data.trophy

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of a trophy; the thumbnail one stands for the trophy in lists.
 */
data class TrophyPhotoResponse(
    var id: Long? = null,
    var trophyId: Long? = null,
    var photoPath: String? = null,
    var thumbnail: Boolean? = null
) : Parcelable {

    /**
     * Each nullable reads its 0/1 marker first. A written 1 then 42 gives id 42; a written 0 gives
     * null and nothing more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    /**
     * Nullable values are written as a 0 or 1 marker followed by the value only when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (id == null) writeInt(0) else (writeInt(1).also { writeLong(id!!) })
            if (trophyId == null) writeInt(0) else (writeInt(1).also { writeLong(trophyId!!) })
            writeString(photoPath)
            // thumbnail takes two ints when present: marker 1, then 1 for true or 0 for false.
            if (thumbnail == null) writeInt(0) else (writeInt(1).also { writeInt(if (thumbnail!!) 1 else 0) })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrophyPhotoResponse> {
        override fun createFromParcel(parcel: Parcel): TrophyPhotoResponse {
            return TrophyPhotoResponse(parcel)
        }

        override fun newArray(size: Int): Array<TrophyPhotoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
