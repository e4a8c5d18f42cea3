/*
 * Holds one trophy record mapped from JSON fields by Gson, and lets it travel between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * properties in the same order and format. Each nullable number is written as an int flag, where 0
 * means null and 1 is followed by the value. Strings are written directly, and the photo list is
 * written as a count followed by each photo's own parcel data. CREATOR is how the platform
 * rebuilds an instance through the private constructor, so adding or reordering a property needs
 * matching edits in both places.
 */
package com.app.calrelin.data.trophy

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TrophyResponse(

    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("raceId")
    var raceId: Long? = null,
    @SerializedName("raceCategoryId")
    var raceCategoryId: Int? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("deletedDate")
    var deletedDate: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("runTime")
    var runTime: String? = null,
    @SerializedName("bib")
    var bib: String? = null,
    @SerializedName("raceName")
    var raceName: String? = null,
    @SerializedName("raceDate")
    var raceDate: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("raceDistance")
    var raceDistance: Double? = null,
    @SerializedName("link")
    var link : String? = null,
    @SerializedName("trophyPhotos")
    var trophyPhotos: ArrayList<TrophyPhotoResponse> = arrayListOf(),
    @SerializedName("pace")
    var pace: Double? = null,
    @SerializedName("maxPhotoLimit")
    var maxPhotoLimit: Int? = null
) : Parcelable {
    /**
     * Reads values by position, in exactly the order writeToParcel wrote them; for example, a null
     * id arrives as a single 0 and no long is read, so the next int read is userId's flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        // Photo count followed by each photo, without per-item null markers
        parcel.readInt().let { size ->
            ArrayList<TrophyPhotoResponse>(size).apply {
                // Each photo reads its own bytes through its creator, so this loop must run
                // exactly as many times as photos were written; a count of 0 gives an empty list,
                // never null.
                repeat(size) { add(TrophyPhotoResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The !! is reached only after the null check on the same property has passed.
            if (id == null) writeInt(0) else (writeInt(1).also { writeLong(id!!) })
            if (userId == null) writeInt(0) else (writeInt(1).also { writeLong(userId!!) })
            if (raceId == null) writeInt(0) else (writeInt(1).also { writeLong(raceId!!) })
            if (raceCategoryId == null) writeInt(0) else (writeInt(1).also { writeInt(raceCategoryId!!) })
            writeString(createdDate)
            writeString(deletedDate)
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(mobile)
            writeString(gender)
            writeString(runTime)
            writeString(bib)
            writeString(raceName)
            writeString(raceDate)
            writeString(location)
            // This value is read back with readDouble, so it must stay a Double on both sides.
            if (raceDistance == null) writeInt(0) else (writeInt(1).also { writeDouble(raceDistance!!) })
            writeString(link)
            // The size comes first so the reader can allocate the list and know how many photos to
            // read.
            writeInt(trophyPhotos.size)
            trophyPhotos.forEach { it.writeToParcel(this, flags) }
            if (pace == null) writeInt(0) else (writeInt(1).also { writeDouble(pace!!) })
            if (maxPhotoLimit == null) writeInt(0) else (writeInt(1).also { writeInt(maxPhotoLimit!!) })
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this object by the name CREATOR when rebuilding Parcelable
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<TrophyResponse> {
        override fun createFromParcel(parcel: Parcel): TrophyResponse {
            return TrophyResponse(parcel)
        }

        /**
         * Used for typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TrophyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
