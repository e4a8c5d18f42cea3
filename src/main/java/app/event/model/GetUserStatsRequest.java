/*
 * Request value for a user's stats in a year given as a non-null string, equal when ids match and
 * the year strings are equal. Both constructors take the same pair in either order and go through
 * the year-first one, so the null check on year covers each. hashCode is 31 times the folded user
 * id plus the year's string hash; e.g. user 1 gives 31 plus that hash.
 */
package app.event.model;

import app.analytics.AppRequest;
import app.core.util.SharedHelpers;

public final class GetUserStatsRequest extends AppRequest {
    public final long userId;
    public final String year;

    public GetUserStatsRequest(String year, long userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(year, "year");
        this.userId = userId;
        this.year = year;
    }

    /** The badge detail screen gives the user first. */
    public GetUserStatsRequest(long userId, String year) {
        this(year, userId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserStatsRequest)) {
            return false;
        }
        GetUserStatsRequest other = (GetUserStatsRequest) o;
        if (this.userId != other.userId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.year, other.year);
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        return this.year.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetUSerStats(userId=");
        sb.append(this.userId);
        sb.append(", year=");
        return SharedHelpers.appendAndBuild(sb, this.year, ")");
    }
}
