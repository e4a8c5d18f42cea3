package app.reward

import com.app.calrelin.feature.dashboard.reward.RewardViewModel

/** Runs the redeem request described by [action]. */
suspend fun RewardViewModel.redeem(action: RedeemReward) {
    // Both ids are passed through unchanged from the action.
    redeemReward(action.userId, action.rewardId)
}
