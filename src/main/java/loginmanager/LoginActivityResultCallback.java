/*
 * Fits the Facebook SDK's request-code callback. When the login activity returns, it passes the
 * result code and intent, together with the stored callback, to LoginButtonState. It then returns
 * that class's answer unchanged.
 */
package loginmanager;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;

/**
 * Hands the Facebook login activity's result to the login manager, which reports it to callback.
 */
public final class LoginActivityResultCallback implements CallbackManagerImpl.Callback {
    public final LoginButtonState state;
    public final FacebookCallback<LoginResult> callback;

    public LoginActivityResultCallback(LoginButtonState state, FacebookCallback<LoginResult> callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        // True means the result was recognised as a login result and handled.
        return state.onActivityResult(resultCode, data, callback);
    }
}
