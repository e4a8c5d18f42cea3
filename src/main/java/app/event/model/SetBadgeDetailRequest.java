/*
 * Request value pairing a user id with a year string that must not be null; a null year throws in
 * the constructor. Two requests are equal when ids match and the year strings are equal. hashCode
 * folds the id to 32 bits by xoring its halves and adds the year hash to 31 times it, so user 1
 * gives 31 plus the year hash.
 */
package app.event.model;

import app.analytics.AppRequest;
import app.core.util.SharedHelpers;

public final class SetBadgeDetailRequest extends AppRequest {
    public final long userId;
    public final String year;

    public SetBadgeDetailRequest(String year, long userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(year, "year");
        this.userId = userId;
        this.year = year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetBadgeDetailRequest)) {
            return false;
        }
        SetBadgeDetailRequest other = (SetBadgeDetailRequest) o;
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
        StringBuilder sb = new StringBuilder("SetBadgeDetailParameter(userId=");
        sb.append(this.userId);
        sb.append(", year=");
        return SharedHelpers.appendAndBuild(sb, this.year, ")");
    }
}
