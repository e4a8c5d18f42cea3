package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api.ApiOptions;

/**
 * The Google sign-in client of an activity: the options it signs in with, which sign-in
 * implementation the device offers, and sign-out (c) and access revocation (b) after the app's
 * own log-in went through.
 */
public final class GoogleClient {
    public final Context context;
    public final ApiOptions apiOptions;
    public final Object api;
    public final Object settings;

    public GoogleClient(Activity activity, Activity host, Object api, GoogleSignInOptions options, Object settings) {
        this.context = activity;
        this.apiOptions = options;
        this.api = api;
        this.settings = settings;
    }

    /**
     * 1 to 4: no implementation, the fallback, no Play services sign-in, or the standard one; the
     * caller uses value - 1.
     */
    public final int resolveImplementation() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context);
        return status == 0 ? 4 : 3;
    }

    private GoogleSignInClient client() {
        return GoogleSignIn.getClient(this.context, (GoogleSignInOptions) this.apiOptions);
    }

    /** Signs out of Google. */
    public final void c() {
        client().signOut();
    }

    /** Revokes the app's access to the Google account. */
    public final void b() {
        client().revokeAccess();
    }
}
