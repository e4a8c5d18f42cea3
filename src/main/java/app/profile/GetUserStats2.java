/*
 * Profile event asking for a user's stats for a given year. Two events are equal only when both
 * the userId and the year match.
 */
package app.profile;

import app.core.util.SharedHelpers;

import events.ProfileEvent;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserStats2 extends ProfileEvent {
    public long userId;
    public String year;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserStats2)) {
            return false;
        }
        final GetUserStats2 getUserStats2 = (GetUserStats2) o;
        // The year is compared with a null-aware equality check.
        return this.userId == getUserStats2.userId && Intrinsics.areEqual((Object) this.year, (Object) getUserStats2.year);
    }

    @Override
    public final int hashCode() {
        final long userId = this.userId;
        // The year's hash is added to the folded userId scaled by 31.
        return this.year.hashCode() + (int) (userId ^ userId >>> 32) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GetUserStats(userId=");
        sb.append(userId);
        sb.append(", year=");
        return SharedHelpers.appendAndBuild(sb, year, ")");
    }
}
