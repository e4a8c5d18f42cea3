package com.app.calrelin.data.reward

import android.os.Parcel
import android.os.Parcelable

/**
 * A reward a user has claimed; status is REWARD_CLAIMED, REWARD_USED or REWARD_EXPIRED.
 */
data class UserRewardResponse(
    var id: Long? = null,
    var rewardDto: RewardResponse = RewardResponse(),
    var status: String? = null,
    var expiryDate: String? = null,
    var claimValue: String? = null,
    var referenceNo: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readParcelable<RewardResponse>(RewardResponse::class.java.classLoader) ?: RewardResponse(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (id == null) writeInt(0) else (writeInt(1).also { writeLong(id!!) })
            writeParcelable(rewardDto, flags)
            writeString(status)
            writeString(expiryDate)
            writeString(claimValue)
            writeString(referenceNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRewardResponse> {
        override fun createFromParcel(parcel: Parcel): UserRewardResponse {
            return UserRewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserRewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
