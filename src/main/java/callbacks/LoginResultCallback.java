/*
 * Handles the three outcomes of a Facebook log-in. On success, the access token's string is
 * wrapped in a ValidateFacebookTokenEvent and handed to the fragment's LoginViewModel. Cancel and
 * error are only logged through Timber.
 */
package callbacks;

import com.app.pinoyfitness.feature.auth.login.LoginFragment;
import com.app.pinoyfitness.feature.auth.login.LoginViewModel;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import auth.login.ui.ValidateFacebookTokenEvent;
import timber.log.Timber;

/**
 * The Facebook log-in button's result: the access token goes to the backend for validation.
 * kind names the call site (25 is the log-in screen).
 */
public final class LoginResultCallback implements FacebookCallback<LoginResult> {
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultCallback(int kind, LoginFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The fragment's viewModel is read through getValue() and cast to LoginViewModel, so it must
     * hold that type when the callback fires.
     */
    @Override
    public void onSuccess(LoginResult result) {
        ((LoginViewModel) this.fragment.viewModel.getValue()).handleLoginEvent(new ValidateFacebookTokenEvent(result.getAccessToken().getToken()));
    }

    @Override
    public void onCancel() {
        Timber.d("Facebook login cancelled");
    }

    /**
     * The exception goes to Timber at debug level and nothing else happens here.
     */
    @Override
    public void onError(FacebookException error) {
        Timber.d(error);
    }
}
