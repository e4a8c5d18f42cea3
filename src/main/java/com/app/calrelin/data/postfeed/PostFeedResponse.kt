/*
 * Holds one post feed entry and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both lists together. Nullable strings go through writeString and
 * readString, which carry null directly.
 */
package com.app.calrelin.data.postfeed

import android.os.Parcel
import android.os.Parcelable

data class PostFeedResponse (

    var feedId: Long = 0,
    var createdDate : String? = null,
    var profilePicPath : String? = null,
    var feedPicPath : String? = null,
    var name : String? = null,
    var gender : String? = null,
    var caption : String? = null,
    var location : String? = null,
    var likeCount: Long = 0,
    var flagCount: Long? = null,
    var link : String? = null,
    var timeAgo : String? = null,
    var year : String? = null,

    var distance : String? = null,

    var isLike : String? = null,
    var isFlag : String? = null,
    var userId : Long? = null,


    ) : Parcelable
{
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostFeedResponse> = object : Parcelable.Creator<PostFeedResponse> {
            override fun createFromParcel(parcel: Parcel): PostFeedResponse {
                return PostFeedResponse(parcel)
            }

            // Returns an array of the requested size with every slot null, ready to be filled.
            override fun newArray(size: Int): Array<PostFeedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    // Nullable longs are preceded by an int marker: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    // The write order here is the read order of the Parcel constructor: feedId, seven strings,
    // likeCount, flagCount, six strings, then userId.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(feedId)
        parcel.writeString(createdDate)
        parcel.writeString(profilePicPath)
        parcel.writeString(feedPicPath)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(caption)
        parcel.writeString(location)
        parcel.writeLong(likeCount)
        // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null Long
        // in the else branch.
        val flagCount = this.flagCount
        if (flagCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(flagCount)
        }
        parcel.writeString(link)
        parcel.writeString(timeAgo)
        parcel.writeString(year)
        parcel.writeString(distance)
        parcel.writeString(isLike)
        parcel.writeString(isFlag)
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

}
