package com.app.calrelin.data.result

import android.os.Parcel
import android.os.Parcelable

/**
 * One athlete's official result in a race category.
 */
data class RaceAthleteResponse(
    var id: Long? = null,
    var raceId: Long? = null,
    var raceCategoryId: Int? = null,
    var bib: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var gender: String? = null,
    var raceDivision: String? = null,
    var chipTime: String? = null,
    var gunTime: String? = null,
    var overallRank: Int? = null,
    var overallCount: Int? = null,
    var genderRank: Int? = null,
    var genderCount: Int? = null,
    var divisionRank: Int? = null,
    var divisionCount: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Nullable numbers are written as a 0 or 1 marker followed by the value only when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (id == null) writeInt(0) else (writeInt(1).also { writeLong(id!!) })
            if (raceId == null) writeInt(0) else (writeInt(1).also { writeLong(raceId!!) })
            if (raceCategoryId == null) writeInt(0) else (writeInt(1).also { writeInt(raceCategoryId!!) })
            writeString(bib)
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(mobile)
            writeString(gender)
            writeString(raceDivision)
            writeString(chipTime)
            writeString(gunTime)
            for (value in listOf(overallRank, overallCount, genderRank, genderCount, divisionRank, divisionCount)) {
                if (value == null) writeInt(0) else (writeInt(1).also { writeInt(value) })
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaceAthleteResponse> {
        override fun createFromParcel(parcel: Parcel): RaceAthleteResponse {
            return RaceAthleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<RaceAthleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
