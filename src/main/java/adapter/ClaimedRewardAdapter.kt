package adapter

/**
 * The claimed tab's list adapter: the reward adapter of kind 0, whose rows bind the user's claimed
 * rewards and open their details.
 */
typealias ClaimedRewardAdapter = adapters.RewardAdapter
