/*
 * Turns a collection of permissions into a launchable intent built through LoginManager, and turns
 * the returned result code and intent into an f2.k_2 after handing them to LoginManager and an
 * optional callback. createIntent throws early when no installed activity resolves the intent.
 */
package app.click;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

public final class FacebookLoginContract extends androidx.activity.result.contract.ActivityResultContract {

    public final LoginManager host;
    public f2.l_2 callback;
    public final String authType;

    public FacebookLoginContract(LoginManager host, f2.l_2 callback, String authType) {
        this.host = host;
        this.callback = callback;
        this.authType = authType;
    }

    @Override
    public final Intent createIntent(android.content.Context context, Object input) {
        // The input must be a Collection; anything else throws ClassCastException here.
        Collection permissions = (Collection) input;

        LoginRequest loginRequest = new LoginRequest(permissions);
        AuthRequest authRequest = host.a(loginRequest);
        String str = this.authType;
        // A null authType keeps whatever value host.a put on the request.
        if (str != null) {
            authRequest.authType = str;
        }
        LoginManager.e(context, authRequest);
        Intent intent = LoginManager.b(authRequest);
        ResolveInfo resolveInfo = com.facebook.FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        // The exception is passed to LoginManager.c with ResultCode.ERROR before being thrown, so
        // c sees the failure even though no activity starts.
        if (resolveInfo == null) {

            f2.q_2 exception = new f2.q_2("Log in attempt failed: FacebookActivity could not be started. "
                    + "Please make sure you added FacebookActivity to the AndroidManifest.");
            LoginManager.c(context, ResultCode.ERROR, null, exception, false, authRequest);
            throw exception;
        }
        return intent;
    }


    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        LoginManager.g(host, resultCode, intent);

        int i = u2.g_2.Login.a();

        f2.l_2 cb = this.callback;
        // A callback that is set must be a u2.h, or the cast throws ClassCastException.
        if (cb != null) {
            u2.h callbackImpl = (u2.h) cb;
            callbackImpl.a(i, resultCode, intent);
        }

        return new f2.k_2(i, resultCode, intent);
    }

}
