/*
 * Builds the Google sign-in intent from a context and options. It makes a new GoogleSignInClient
 * on every call and returns only that client's intent. The logger is tagged GoogleSignInCommon,
 * and createIntent does not write to it.
 */
package signinutil;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import logging.Logger;

/**
 * Builds the intent that opens Google's sign-in screen for the given options.
 */
public final class SignInIntents {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    private SignInIntents() {
    }

    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(context, options).getSignInIntent();
    }
}
