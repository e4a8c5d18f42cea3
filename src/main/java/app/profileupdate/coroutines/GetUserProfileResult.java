/*
 * Immutable result that wraps one user profile response. The profile binder checks for this type
 * to fill the profile form, and skips the form when the wrapped response is null.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.data.profile.UserProfileResponse;

import java.util.Objects;

public final class GetUserProfileResult extends ProfileResult {
    /**
     * May be null. Equality and hashing both treat null as a valid value, and a null value makes
     * the binder leave the form untouched.
     */
    public final UserProfileResponse userProfileResponse;

    public GetUserProfileResult(UserProfileResponse userProfileResponse) {
        this.userProfileResponse = userProfileResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserProfileResult)) {
            return false;
        }
        GetUserProfileResult getUserProfileActionResult = (GetUserProfileResult) obj;
        return Objects.equals(this.userProfileResponse, getUserProfileActionResult.userProfileResponse);
    }

    @Override
    public final int hashCode() {
        UserProfileResponse userProfileResponse = this.userProfileResponse;
        // Returns 0 for a null response, so that two results that both wrap null, which equals
        // treats as equal, also share a hash code.
        if (userProfileResponse == null) {
            return 0;
        }
        return userProfileResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserProfile(userProfileResponse=" + this.userProfileResponse + ")";
    }
}
