/*
 * Profile event asking for the events a user joined, with a result limit. The page is fixed at 0:
 * toString writes it as a literal, and hashCode mixes in a constant zero for it.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class GetUserJoinedEvent extends ProfileEvent {
    public final long userId;
    public final long limit;

    public GetUserJoinedEvent(final long userId, final long limit) {
        this.userId = userId;
        this.limit = limit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserJoinedEvent)) {
            return false;
        }
        final GetUserJoinedEvent getUserJoinedEvent = (GetUserJoinedEvent) o;
        return this.userId == getUserJoinedEvent.userId && this.limit == getUserJoinedEvent.limit;
    }

    @Override
    public final int hashCode() {
        final long userId = this.userId;
        final long limit = this.limit;
        // The page contributes (int) 0L. For userId 1 and limit 10 the result is (1 * 31 + 0) * 31
        // + 10 = 971.
        return ((int) (userId ^ userId >>> 32) * 31 + (int) 0L) * 31 + (int) (limit ^ limit >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GetUserJoinedEvent(userId=");
        sb.append(userId);
        sb.append(", page=0, limit=");
        return TextConcat.concat(sb, limit, ")");
    }
}
