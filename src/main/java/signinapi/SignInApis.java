/*
 * Wraps Auth.GOOGLE_SIGN_IN_API in an ApiDefinition once, at class load, and keeps a single
 * instance of the class as signInApi.
 */
package signinapi;

import apiclient.ApiDefinition;

import com.google.android.gms.auth.api.Auth;

/**
 * The Google sign-in API.
 */
public final class SignInApis {
    public static final ApiDefinition API = new ApiDefinition(Auth.GOOGLE_SIGN_IN_API);

    public static final SignInApis signInApi = new SignInApis();

    private SignInApis() {
    }
}
