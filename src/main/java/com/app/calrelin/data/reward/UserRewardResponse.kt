package com.app.calrelin.data.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reward a user has claimed; status is REWARD_CLAIMED, REWARD_USED or REWARD_EXPIRED.
 */
@Parcelize
data class UserRewardResponse(
    var id: Long? = null,
    var rewardDto: RewardResponse = RewardResponse(),
    var status: String? = null,
    var expiryDate: String? = null,
    var claimValue: String? = null,
    var referenceNo: String? = null
) : Parcelable
