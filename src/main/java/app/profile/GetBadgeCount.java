/*
 * Wraps an optional badge-count response as a profile action, with value equality on that single
 * payload: two instances holding equal responses, or both holding null, compare equal.
 */
package app.profile;

import com.app.calrelin.data.event.BadgeCountResponse;

public final class GetBadgeCount extends ProfileAction {
    public BadgeCountResponse badgeCount;

    @Override
    public final int hashCode() {
        BadgeCountResponse response = this.badgeCount;
        // A null payload hashes to 0, which matches equals treating two nulls as equal.
        return response == null ? 0 : response.hashCode();
    }

    @Override
    public final String toString() {
        return "GetBadgeCount(badgeCountResponse=" + this.badgeCount + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetBadgeCount)) {
                return false;
            }

            GetBadgeCount that = (GetBadgeCount) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.badgeCount, that.badgeCount)) {
                return false;
            }
        }

        return true;
    }
}
