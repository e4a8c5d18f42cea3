/*
 * Wraps an optional user-stats response as a profile action; two instances are equal when their
 * responses are equal or both null, and hashCode follows the same rule.
 */
package app.profile;

import com.app.calrelin.data.profile.UserStatsResponse;

public final class GetUserStats extends ProfileAction {
    public UserStatsResponse userStats;

    @Override
    public final int hashCode() {
        UserStatsResponse stats = this.userStats;
        return stats == null ? 0 : stats.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserStats(userStatsResponse=" + this.userStats + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once, before any type check or field comparison.
        if (this != other) {
            if (!(other instanceof GetUserStats)) {
                return false;
            }

            GetUserStats that = (GetUserStats) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userStats, that.userStats)) {
                return false;
            }
        }

        return true;
    }
}
