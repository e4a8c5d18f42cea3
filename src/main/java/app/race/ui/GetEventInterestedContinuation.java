/*
 * Coroutine state for a suspended EventViewModel.fetchEventInterested call; on resumption
 * invokeSuspend stores the awaited outcome, flags the label and calls fetchEventInterested again
 * with this object as its continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventInterestedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;
    public Object savedResult;

    public GetEventInterestedContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // The return value, a result or a suspension marker, is passed straight back to the
        // coroutine machinery.
        return EventViewModel.fetchEventInterested(viewModel, null, this);
    }
}
