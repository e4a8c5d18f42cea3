package app.reward

import app.core.util.CommonUtils

/** Redeems the reward [rewardId] for the user [userId]. */
data class RedeemReward(val userId: Long, val rewardId: Long) : CommonUtils()

/** Loads the rewards of the user [userId]. */
data class LoadRewards(val userId: Long) : CommonUtils()

/** Loads the digital assets of the event [eventId]. */
data class RewardRedeemParams(val eventId: Long) : CommonUtils()
