/*
 * Callbacks SignupPresenter uses to toggle loading and report success or failure.
 */
package com.calrelin.app.feature.login.mvp;

public interface SignupView {
    void displayLoading(boolean shouldShow);
    void registrationResult(String title, String message);
    void requestFailed(String message);
}
