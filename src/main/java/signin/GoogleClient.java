/*
 * Creates one GoogleSignInClient from the activity and the options at construction, then uses it
 * for sign-out and revocation. The availability check uses the stored context instead. The api and
 * settings fields are kept for callers, and nothing in this class reads them.
 */
package signin;

import android.app.Activity;
import android.content.Context;

import apiclient.ApiDefinition;
import apiclient.ApiSettings;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The Google sign-in client of the login screen, built by the activity component
 * (app.di.DependencyProvider, activity binding 5) over the sign-in options of binding 6: which
 * sign-in implementation the device offers, and sign-out (c) and access revocation (b) after the
 * app's own log-in went through.
 */
public class GoogleClient {
    public final Context context;
    public final ApiDefinition api;
    public final GoogleSignInOptions apiOptions;
    public final ApiSettings settings;
    public final GoogleSignInClient client;

    public GoogleClient(Context context, Activity activity, ApiDefinition api, GoogleSignInOptions apiOptions, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.apiOptions = apiOptions;
        this.settings = settings;
        // getClient ties the client to the activity passed here, not to the context.
        this.client = GoogleSignIn.getClient(activity, apiOptions);
    }

    /**
     * 1 to 4: no implementation, the fallback, no Play services sign-in, or the standard one; the
     * caller uses value - 1.
     */
    public final int resolveImplementation() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context);
        // Only 4 or 3 is returned. Status 0 is ConnectionResult.SUCCESS, which gives 4, so the
        // caller uses 3. Any other status, such as Play services being missing, gives 3, so the
        // caller uses 2.
        return status == 0 ? 4 : 3;
    }

    /** Signs out of Google. */
    public final void c() {
        // signOut returns a Task that is not kept, so this method returns before the sign-out
        // finishes; the same holds for revokeAccess.
        this.client.signOut();
    }

    /** Revokes the app's access to the Google account. */
    public final void b() {
        this.client.revokeAccess();
    }
}
