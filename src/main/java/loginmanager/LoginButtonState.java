/*
 * Routes a login activity's result through the login manager to a caller's callback. Each
 * onActivityResult builds a new CallbackManager and registers the callback on the login manager
 * with it. It then feeds the result in under the login request code. The manager parses the result
 * and calls the callback's onSuccess, onCancel or onError.
 */
package loginmanager;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

/**
 * The login manager behind a login button; it turns a login activity's result into a login result
 * or error for the given callback.
 */
public final class LoginButtonState {
    public final LoginManager loginManager;

    public LoginButtonState(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    /**
     * Always wraps the LoginManager singleton, whichever button is given.
     */
    public static LoginButtonState of(LoginButton button) {
        return new LoginButtonState(LoginManager.getInstance());
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        CallbackManager results = CallbackManager.Factory.create();
        loginManager.registerCallback(results, callback);
        // Uses the login request code so that the new manager routes the result to the callback
        // registered just above. The return value tells whether the result was handled.
        return results.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, data);
    }
}
