/*
 * Request event for joining an event: it holds a user id, an event id and a JoinEventRequest.
 * Equality compares the ids first and then the request, and the hash mixes all three in the same
 * order.
 */
package app.race.ui;

import com.app.calrelin.data.event.JoinEventRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterUser extends RaceRequestEvent {
    public final long userId;
    public final long eventId;
    public final JoinEventRequest joinEventRequest;

    public RegisterUser(long userId, long eventId, JoinEventRequest joinEventRequest) {
        super();
        // Rejects a null request up front, so hashCode below can call it directly.
        Intrinsics.checkNotNull(joinEventRequest, "joinEventRequest");
        this.userId = userId;
        this.eventId = eventId;
        this.joinEventRequest = joinEventRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof RegisterUser)) return false;
        final RegisterUser other = (RegisterUser) o;

        if (userId != other.userId) return false;
        if (eventId != other.eventId) return false;
        if (!Intrinsics.areEqual(joinEventRequest, other.joinEventRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as RegisterPackageUser: userId 2 and eventId 3 give 2 * 31 = 62, then (62 +
        // 3) * 31 = 2015, to which the request's hash is added.
        long value = this.userId;
        int hash = (int) (value ^ value >>> 32);
        hash *= 31;
        value = this.eventId;
        hash = (hash + (int) (value ^ value >>> 32)) * 31;
        // Any overflow in these sums wraps around, which is harmless for a hash code.
        return hash + joinEventRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterUser(userId=" + userId + ", eventId=" + eventId + ", joinEventRequest=" + joinEventRequest + ')';
    }
}
