/*
 * Continuation for EventViewModel.loadRegistration; invokeSuspend stores the resumed value, sets
 * the sign bit of state and re-enters loadRegistration with a null argument and this object.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationContinuation extends ContinuationImpl {

    public Object result, input;
    public int state;
    public EventViewModel viewModel;
    public final EventViewModel model;

    public RegistrationContinuation(EventViewModel viewModel, Continuation continuation) {
        // The caller's continuation is kept as the completion resumed when loadRegistration
        // finishes.
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventViewModel.loadRegistration(model, null, this);
    }
}
