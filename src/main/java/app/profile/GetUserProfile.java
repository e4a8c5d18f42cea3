/*
 * Wraps an optional user-profile response as a profile action, set after construction; equals,
 * hashCode and toString all depend on that one field.
 */
package app.profile;

import com.app.calrelin.data.profile.UserProfileResponse;

public final class GetUserProfile extends ProfileAction {
    public UserProfileResponse userProfile;

    @Override
    public final int hashCode() {
        UserProfileResponse profile = this.userProfile;
        return profile == null ? 0 : profile.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserProfile(userProfileResponse=" + this.userProfile + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetUserProfile)) {
                return false;
            }

            GetUserProfile that = (GetUserProfile) other;
            // The comparison is null-aware: two actions both holding null are equal, but one null
            // against a non-null response is not.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userProfile, that.userProfile)) {
                return false;
            }
        }

        return true;
    }
}
