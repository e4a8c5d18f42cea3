/*
 * Immutable event that asks to save a user's profile and address together without a photo.
 * Equality, hash and text are built from the id and the two request objects.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;

import java.util.Objects;

import events.ProfileEvent;

public final class SaveProfileAndAddressRequest extends ProfileEvent {
    /**
     * The three fields are final and set only in the constructor, so an instance keeps the same
     * hash and equality while it lives.
     */
    public final long userId;
    public final UserProfileRequest userProfileRequest;
    public final UserAddressRequest userAddressRequest;

    public SaveProfileAndAddressRequest(long j, UserProfileRequest userProfileRequest, UserAddressRequest userAddressRequest) {
        this.userId = j;
        this.userProfileRequest = userProfileRequest;
        this.userAddressRequest = userAddressRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveProfileAndAddressRequest)) {
            return false;
        }
        SaveProfileAndAddressRequest action = (SaveProfileAndAddressRequest) obj;
        // The id is checked first as a cheap primitive test, then the two requests are compared
        // with null-tolerant Objects.equals.
        return this.userId == action.userId && Objects.equals(this.userProfileRequest, action.userProfileRequest) && Objects.equals(this.userAddressRequest, action.userAddressRequest);
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        // Computes (h(id)*31 + h(profile))*31 + h(address). For example, userId 1 and sub-hashes
        // of 1 give (1*31+1)*31+1 = 993.
        return this.userAddressRequest.hashCode() + ((this.userProfileRequest.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SaveProfileAndAddress(userId=" + this.userId + ", userProfileRequest=" + this.userProfileRequest + ", userAddressRequest=" + this.userAddressRequest + ")";
    }
}
