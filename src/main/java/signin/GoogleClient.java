package signin;

import android.app.Activity;
import android.content.Context;

import apiclient.ApiDefinition;
import apiclient.ApiSettings;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google sign-in client of the login screen, built by the activity component
 * (app.di.DependencyProvider, activity binding 5) over the sign-in options of binding 6.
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
        this.client = GoogleSignIn.getClient(activity, apiOptions);
    }
}
