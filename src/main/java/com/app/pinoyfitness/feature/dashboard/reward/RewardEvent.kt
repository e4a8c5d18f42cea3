/*
 * A sealed hierarchy with a single case, so a when over RewardEvent needs only the Result branch
 * to be exhaustive.
 */
package com.app.pinoyfitness.feature.dashboard.reward

/** One-off outcomes of the reward page: a claim's status ("Fail" or another) and its message. */
sealed class RewardEvent {
    data class Result(val status: String, val message: String) : RewardEvent()
}
