package adapters;

import com.app.pinoyfitness.data.profile.UserProfileResponse;

/**
 * Receives a profile once it has been loaded.
 */
public interface ProfileCallback {
    void onProfileLoaded(UserProfileResponse profile);
}
