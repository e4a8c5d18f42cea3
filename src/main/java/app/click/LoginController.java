/*
 * Wraps a LoginManager; confirm calls logOut on it directly, with no check or callback.
 */
package app.click;

import com.facebook.login.LoginManager;

/**
 * Logs out of Facebook once the user confirms it.
 */
public final class LoginController {
    public final LoginManager loginManager;

    public LoginController(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    public final void confirm() {
        loginManager.logOut();
    }
}
