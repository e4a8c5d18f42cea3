package app.reward

/**
 * The claim sheet of the rewards page: the reward detail dialog, which reports a claim back to its
 * page fragment.
 */
typealias RewardClaimSheet = RewardDetailDialog
