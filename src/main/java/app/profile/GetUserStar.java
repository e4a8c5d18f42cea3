/*
 * Profile event asking for a user's star data. Equality and hashing depend only on userId.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class GetUserStar extends ProfileEvent {
    public long userId;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserStar)) {
            return false;
        }
        final GetUserStar getUserStar = (GetUserStar) o;
        return this.userId == getUserStar.userId;
    }

    @Override
    public final int hashCode() {
        final long userId = this.userId;
        // Folds the 64-bit id into an int by XOR-ing its upper and lower halves.
        return (int) (userId ^ userId >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetUserStar(userId="), userId, ")");
    }
}
