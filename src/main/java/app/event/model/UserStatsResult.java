/*
 * A StatsResult subtype wrapping a user stats response that may be null. equals and hashCode pass
 * to the response, null-safely, so results with equal responses match and a null response hashes
 * to 0; toString labels itself GetUserStats.
 */
package app.event.model;

import com.app.calrelin.data.profile.UserStatsResponse;

public final class UserStatsResult extends StatsResult {
    public final UserStatsResponse userStatsResponse;

    public UserStatsResult(UserStatsResponse userStatsResponse) {
        this.userStatsResponse = userStatsResponse;
    }

    /** The stats, as the Kotlin screens read them (data). */
    public final UserStatsResponse getData() {
        return this.userStatsResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UserStatsResult)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.userStatsResponse, ((UserStatsResult) o).userStatsResponse);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserStatsResponse userStatsResponse2 = this.userStatsResponse;
        return userStatsResponse2 == null ? 0 : userStatsResponse2.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetUserStats(userStatsResponse=");
        sb.append(this.userStatsResponse);
        sb.append(")");
        return sb.toString();
    }
}
