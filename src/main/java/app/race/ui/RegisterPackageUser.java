/*
 * Request event carrying a user id, an event id and a PackageRegistrationRequest. Equality checks
 * the two ids before the request, and the hash combines all three in that order with the usual
 * multiply-by-31 scheme.
 */
package app.race.ui;

import com.app.calrelin.data.race.PackageRegistrationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPackageUser extends RaceRequestEvent {
    public final long userId;
    public final long eventId;
    public final PackageRegistrationRequest packageRegistrationRequest;

    /**
     * The request is stored without a null check; equals handles a null request, but hashCode
     * calls its hashCode, so hashing needs a non-null request.
     */
    public RegisterPackageUser(long userId, long eventId, PackageRegistrationRequest packageRegistrationRequest) {
        this.userId = userId;
        this.eventId = eventId;
        this.packageRegistrationRequest = packageRegistrationRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof RegisterPackageUser)) return false;
        final RegisterPackageUser other = (RegisterPackageUser) o;

        if (userId != other.userId) return false;
        if (eventId != other.eventId) return false;
        if (!Intrinsics.areEqual(packageRegistrationRequest, other.packageRegistrationRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits, then mixed: userId 1 and eventId 2 give 1, times 31 is
        // 31, (31 + 2) * 31 = 1023, then the request's hash is added.
        long value = this.userId;
        int hash = (int) (value ^ value >>> 32);
        hash *= 31;
        value = this.eventId;
        hash = (hash + (int) (value ^ value >>> 32)) * 31;
        // Integer overflow here simply wraps, which is acceptable for a hash.
        return hash + packageRegistrationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterPackageUser(userId=" + userId + ", eventId=" + eventId + ", packageRegistrationRequest=" + packageRegistrationRequest + ')';
    }
}
