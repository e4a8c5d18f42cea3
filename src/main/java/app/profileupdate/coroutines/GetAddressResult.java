/*
 * Result type that wraps a user address response for a profile-result consumer. Equality, hash and
 * text all come from that single, possibly null, field.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.data.profile.UserAddressResponse;

import java.util.Objects;

public final class GetAddressResult extends ProfileResult {
    /**
     * Mutable and unset by any constructor, so it stays null until a caller assigns it.
     */
    public UserAddressResponse userAddressResponse;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAddressResult)) {
            return false;
        }
        GetAddressResult getAddressActionResult = (GetAddressResult) obj;
        return Objects.equals(this.userAddressResponse, getAddressActionResult.userAddressResponse);
    }

    @Override
    public final int hashCode() {
        UserAddressResponse userAddressResponse = this.userAddressResponse;
        // A null response hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null responses as equal.
        if (userAddressResponse == null) {
            return 0;
        }
        return userAddressResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "GetAddress(userAddressResponse=" + this.userAddressResponse + ")";
    }
}
