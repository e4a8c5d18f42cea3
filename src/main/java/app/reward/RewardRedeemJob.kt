package app.reward

import com.app.calrelin.feature.dashboard.reward.RewardViewModel

/** Loads the rewards of the user named in [action]. */
suspend fun RewardViewModel.load(action: LoadRewards) {
    // Only the user id from the action is used.
    loadRewards(action.userId)
}
