/*
 * Suspension frame for LoginViewModel.login. On resumption it stores the value, sets the sign bit
 * of label to flag a resumption and calls login again with itself. The viewModel, savedState and
 * token fields carry state across suspension, and this class writes only result and label.
 */
package auth.login.ui;

import com.app.pinoyfitness.feature.auth.login.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSubmitContinuation extends ContinuationImpl {
    public LoginViewModel viewModel;
    public Object savedState;
    public String token;
    public Object result;
    public int label;
    public final LoginViewModel model;

    public LoginSubmitContinuation(LoginViewModel loginViewModel, Continuation completion) {
        super(completion);
        this.model = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.login(this.model, null, null, this);
    }
}
