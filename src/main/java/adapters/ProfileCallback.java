package adapters;

import com.app.calrelin.data.profile.UserProfileResponse;

/**
 * Callback with a single method, which receives a loaded UserProfileResponse.
 */
public interface ProfileCallback {
    void onProfileLoaded(UserProfileResponse profile);
}
