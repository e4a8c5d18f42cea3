/*
 * Coroutine state for a suspended EventViewModel.fetchParticipantCount call; invokeSuspend stores
 * the awaited outcome, marks the label and calls fetchParticipantCount again with this object.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetParticipantCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;

    public GetParticipantCountContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // This entry point takes the long first and the view model second, unlike the other fetch
        // calls, and its value or suspension marker is returned as is.
        return EventViewModel.fetchParticipantCount(0L, this.viewModel, null, this);
    }
}
