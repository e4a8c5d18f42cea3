/*
 * Holds nine log-in views typed as plain View, set once in the constructor. It keeps no root and
 * works one out when asked. The class is open so subclasses can reuse this constructor.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the log-in screen that its code uses.
 */
public class LoginBinding implements ViewBinding {
    public final View guestLoginButton;
    public final View facebookLoginButton;
    public final View googleLoginButton;
    public final View emailLoginButton;
    public final View menuButton;
    public final View phoneLoginButton;
    public final View passwordInput;
    public final View emailInput;
    public final View versionText;

    public LoginBinding(View guestLoginButton, View facebookLoginButton, View googleLoginButton, View emailLoginButton, View menuButton, View phoneLoginButton, View passwordInput, View emailInput, View versionText) {
        this.guestLoginButton = guestLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.emailLoginButton = emailLoginButton;
        this.menuButton = menuButton;
        this.phoneLoginButton = phoneLoginButton;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        // Once attached to a window, getRootView gives the window's top view rather than this
        // screen's layout. While detached, it gives the top of versionText's own tree. versionText
        // must therefore be non-null.
        return this.versionText.getRootView();
    }
}
