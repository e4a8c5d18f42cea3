/*
 * Request event that asks for one user's address by id. Two requests are equal exactly when their
 * ids match, and toString shows GetUserAddress(id=...).
 */
package app.profileupdate.coroutines;

import events.ProfileEvent;
import text.TextConcat;

public final class GetUserAddressRequest extends ProfileEvent {
    public final long id;

    public GetUserAddressRequest(long j) {
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserAddressRequest)) {
            return false;
        }
        GetUserAddressRequest getUserAddressAction = (GetUserAddressRequest) obj;
        return this.id == getUserAddressAction.id;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into 32 bits by XORing the high half into the low half, like
        // Long.hashCode. For example, id 1L<<32 gives (2^32+1) cast to int = 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetUserAddress(id="), this.id, ")");
    }
}
