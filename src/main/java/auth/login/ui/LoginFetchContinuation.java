/*
 * Suspension frame for LoginViewModel.registerDevice. When resumed, it stores the resumed value,
 * sets the sign bit of label to mark a resumption and calls registerDevice again with itself, so
 * the call continues from its saved label.
 */
package auth.login.ui;

import com.app.pinoyfitness.feature.auth.login.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginViewModel viewModel;

    public LoginFetchContinuation(LoginViewModel loginViewModel, Continuation completion) {
        super(completion);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.registerDevice(0L, this);
    }
}
