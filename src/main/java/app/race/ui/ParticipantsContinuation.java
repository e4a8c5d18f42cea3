/*
 * Holds the suspended state of EventViewModel.loadParticipants between resumptions and resumes it
 * by calling back into that method with itself as the continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParticipantsContinuation extends ContinuationImpl {

    public int state;
    public EventViewModel viewModel;
    public final EventViewModel model;
    public Object result;

    public ParticipantsContinuation(EventViewModel viewModel, Continuation continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is idempotent: a state of 1 becomes 0x80000001, and repeating the
        // OR changes nothing further.
        state |= Integer.MIN_VALUE;
        return EventViewModel.loadParticipants(0L, model, null, this);
    }
}
