/*
 * Suspension frame for LoginViewModel.loginWithToken. invokeSuspend stores the resumed value, sets
 * the sign bit of label to flag a resumption and calls loginWithToken again with this frame. The
 * fields viewModel, savedState, email and password hold state across suspension; this class writes
 * only result and label.
 */
package auth.login.ui;

import com.app.pinoyfitness.feature.auth.login.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSocialContinuation extends ContinuationImpl {
    public LoginViewModel viewModel;
    public Object savedState;
    public String email;
    public String password;
    public Object result;
    public int label;
    public final LoginViewModel model;

    public LoginSocialContinuation(LoginViewModel loginViewModel, Continuation completion) {
        super(completion);
        this.model = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.loginWithToken(this.model, null, null, null, this);
    }
}
