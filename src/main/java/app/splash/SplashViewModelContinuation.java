/*
 * Resumes SplashViewModel.runSplash after it suspends. invokeSuspend records the incoming result,
 * sets the top bit of label and calls runSplash again with 0L and this object, whose result and
 * label fields carry that state between calls.
 */
package app.splash;

import com.app.calrelin.feature.splash.SplashViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashViewModelContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SplashViewModel model;

    public SplashViewModelContinuation(SplashViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.runSplash(this.model, 0L, this);
    }
}
