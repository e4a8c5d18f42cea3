/*
 * Coroutine state for a suspended EventViewModel.fetchRegistrationCountdown call: invokeSuspend
 * stores the awaited outcome, flags the label as resumed and re-enters fetchRegistrationCountdown
 * with this object.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetRegistrationCountdownContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;
    public Date date;

    public GetRegistrationCountdownContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // The value or suspension marker it returns goes straight back to the coroutine machinery.
        return EventViewModel.fetchRegistrationCountdown(viewModel, null, this);
    }
}
