/*
 * Coroutine state for a suspended EventViewModel.fetchEvent call. When the awaited step finishes,
 * invokeSuspend records its outcome and calls fetchEvent again with this object, so the call
 * continues from where it stopped.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;

    public GetEventContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // Whatever fetchEvent returns, a value or a suspension marker, goes back unchanged to the
        // coroutine machinery.
        return EventViewModel.fetchEvent(viewModel, 0L, this);
    }
}
