/*
 * Profile event asking for a user's badge count. Equality and hashing depend only on userId.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class GetBadgeCount2 extends ProfileEvent {
    public long userId;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetBadgeCount2)) {
            return false;
        }
        final GetBadgeCount2 getBadgeCount2 = (GetBadgeCount2) o;
        return this.userId == getBadgeCount2.userId;
    }

    @Override
    public final int hashCode() {
        final long userId = this.userId;
        // Folds the long into an int by XOR-ing its halves: userId 2^32 + 5 gives (2^32 + 5) ^ 1,
        // which truncates to 4.
        return (int) (userId ^ userId >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetBadgeCount(userId="), userId, ")");
    }
}
