/*
 * Click listener for the login screen whose action index selects one of five behaviours: showing
 * the popup menu, opening signup, submitting email and password, starting Google sign-in, or
 * pressing the Facebook login button. Each branch reads fields of LoginFragment (popupMenu,
 * binding, googleClient, signInLauncher). If a field is still null, the branch throws an
 * uninitialized-property exception, so clicks must not arrive before the fragment has set these
 * fields.
 */
package auth.login.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.api.Api.ApiOptions;

import bindings.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.pinoyfitness.feature.auth.login.LoginFragment;
import com.app.pinoyfitness.feature.auth.login.LoginViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import logging.Logger;
import menupopup.MenuPopupHelper;
import navhelpers.NavControllers;
import popups.CircleItemBinding;
import signin.GoogleClient;
import signinutil.SignInIntents;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the popup menu, 1 is signup, 2 is email submit and 3 is
     * Google sign-in. Any other value clicks the Facebook button.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNull(fragment, "this$0");
                CircleItemBinding popup = fragment.popupMenu;
                if (popup != null) {
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) popup.popupHelper;
                    // A click while the popup is already showing does nothing, so repeated taps
                    // never stack popups.
                    if (!menuPopupHelper.isShowing()) {
                        // show needs an anchor view. Without one the branch throws
                        // IllegalStateException instead of showing the menu.
                        if (menuPopupHelper.anchor != null) {
                            menuPopupHelper.show(0, 0, false, false);
                            return;
                        }
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("popup");
                throw null;
            case 1:
                LoginFragment fragment2 = this.fragment;
                Intrinsics.checkNotNull(fragment2, "this$0");
                // The button opens signup in mode "1", while the menu item in LoginCallbacks uses
                // mode "2".
                NavControllers.find(fragment2).navigate(new ActionLoginToSignup("1"));
                return;
            case 2:
                LoginFragment fragment3 = this.fragment;
                Intrinsics.checkNotNull(fragment3, "this$0");
                LoginViewModel loginViewModel = (LoginViewModel) fragment3.viewModel.getValue();
                LoginBinding binding = fragment3.binding;
                if (binding != null) {
                    // Both texts are passed untrimmed and may be empty. EmailSubmitEvent rejects
                    // only null values.
                    String email = ((EditText) binding.emailInput).getText().toString();
                    LoginBinding binding2 = fragment3.binding;
                    if (binding2 != null) {
                        loginViewModel.handleLoginEvent(new EmailSubmitEvent(email, ((EditText) binding2.passwordInput).getText().toString()));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                LoginFragment fragment4 = this.fragment;
                Intrinsics.checkNotNull(fragment4, "this$0");
                GoogleClient client = fragment4.googleClient;
                if (client != null) {
                    androidx.activity.result.ActivityResultLauncher launcher = fragment4.signInLauncher;
                    int implementation = client.resolveImplementation();
                    // i is one less than the resolved value. For example, implementation 3 gives i
                    // = 2 (fallback action), 4 gives i = 3 (plain intent), and 1 gives i = 0,
                    // which falls to the no-implementation action.
                    int i = implementation - 1;
                    // A resolved value of 0 reaches throw null, which raises NullPointerException,
                    // and no intent is launched.
                    if (implementation != 0) {
                        Intent intent = null;
                        ApiOptions googleSignInOptions = client.apiOptions;
                        Context context = client.context;
                        // The sign-in intent depends on which implementation is available.
                        if (i == 2) {
                            // The fallback uses the same intent as the plain case, with its action
                            // replaced by APPAUTH_SIGN_IN.
                            Object[] args = new Object[0];
                            Logger logger = SignInIntents.logger;
                            logger.log("getFallbackSignInIntent()", args);
                            intent = SignInIntents.createIntent(context, (GoogleSignInOptions) googleSignInOptions);
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        } else if (i != 3) {
                            Object[] args2 = new Object[0];
                            Logger logger2 = SignInIntents.logger;
                            logger2.log("getNoImplementationSignInIntent()", args2);
                            intent = SignInIntents.createIntent(context, (GoogleSignInOptions) googleSignInOptions);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = SignInIntents.createIntent(context, (GoogleSignInOptions) googleSignInOptions);
                        }
                        // The sign-in result comes back through signInLauncher, not through this
                        // method.
                        launcher.launch(intent);
                        return;
                    }
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("googleClient");
                throw null;
            default:
                LoginFragment fragment5 = this.fragment;
                Intrinsics.checkNotNull(fragment5, "this$0");
                LoginBinding binding3 = fragment5.binding;
                if (binding3 != null) {
                    ((LoginButton) binding3.facebookLoginButton).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
