/*
 * Subclass that adds nothing of its own. It passes all nine views to LoginBinding unchanged, so it
 * can be used anywhere a LoginBinding is accepted.
 */
package bindings;

import android.view.View;

/**
 * The log-in screen's binding under the name the screen uses; LoginBinding holds its views.
 */
public final class FragmentLoginBinding extends LoginBinding {
    public FragmentLoginBinding(View guestLoginButton, View facebookLoginButton, View googleLoginButton, View emailLoginButton, View menuButton, View phoneLoginButton, View passwordInput, View emailInput, View versionText) {
        super(guestLoginButton, facebookLoginButton, googleLoginButton, emailLoginButton, menuButton, phoneLoginButton, passwordInput, emailInput, versionText);
    }
}
