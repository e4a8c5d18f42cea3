/*
 * Coroutine state for a suspended EventViewModel.fetchEventLiveParticipants call: invokeSuspend
 * keeps the outcome of the awaited step, flags the label as resumed and re-enters
 * fetchEventLiveParticipants with this object.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventLiveParticipantsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;
    public Object savedResult;

    public GetEventLiveParticipantsContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved on the object, where the re-entered call can find it next to the label.
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        return EventViewModel.fetchEventLiveParticipants(viewModel, null, this);
    }
}
