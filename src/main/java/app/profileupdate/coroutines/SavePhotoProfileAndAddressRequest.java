/*
 * Event that asks to save a user's profile, address and photo together. All four fields are public
 * and mutable with no constructor, so callers assign them one by one. Equality, hashing and
 * toString cover all four fields.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;

import java.util.Objects;

import events.ProfileEvent;

public final class SavePhotoProfileAndAddressRequest extends ProfileEvent {
    public long userId;
    public UserProfileRequest userProfileRequest;
    public UserAddressRequest userAddressRequest;
    public okhttp3.MultipartBody.Part photoPart;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePhotoProfileAndAddressRequest)) {
            return false;
        }
        SavePhotoProfileAndAddressRequest action = (SavePhotoProfileAndAddressRequest) obj;
        // userId is compared first, so a different id ends the check before the request objects'
        // equals methods run. The three object fields are compared null-tolerantly.
        return this.userId == action.userId && Objects.equals(this.userProfileRequest, action.userProfileRequest) && Objects.equals(this.userAddressRequest, action.userAddressRequest) && Objects.equals(this.photoPart, action.photoPart);
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        // Combines the hashes with a 31 multiplier in the order userId, profile, address, photo.
        // For example, userId 0 and sub-hashes of 1 give ((0*31+1)*31+1)*31+1 = 993.
        return this.photoPart.hashCode() + ((this.userAddressRequest.hashCode() + ((this.userProfileRequest.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SavePhotoProfileAndAddress(userId=" + this.userId + ", userProfileRequest=" + this.userProfileRequest + ", userAddressRequest=" + this.userAddressRequest + ", photoPart=" + this.photoPart + ")";
    }
}
