/*
 * Callbacks that ProfileUpdatePresenter calls to fill the form, toggle progress, report failures
 * and refresh local data after saving.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.profile.UserProfile;

public interface ProfileUpdateView {
    void populateEditProfile(UserProfile userProfile);
    void updateProfilePhoto(String message);
    void updateLocalUserAndPhoto();
    void updateLocalUserProfile();
    void displayProgress(boolean displayProgress);
    void updateFailed(String message);
}
