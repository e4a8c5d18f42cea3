/*
 * Coroutine state for a suspended EventViewModel.fetchEventParticipants call; invokeSuspend
 * records the awaited outcome, sets the resume flag and calls fetchEventParticipants again,
 * handing it this object.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventParticipantsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;
    public Object savedResult;

    public GetEventParticipantsContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // The returned value, possibly a suspension marker, is passed back unchanged.
        return EventViewModel.fetchEventParticipants(viewModel, null, this);
    }
}
