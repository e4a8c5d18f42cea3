/*
 * Holds the suspended state of EventViewModel.fetchEvent. Resuming stores the result and calls
 * fetchEvent again with this object as its continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFetchContinuation extends ContinuationImpl {
    public EventViewModel savedModel;
    public Object result;
    public int label;
    public final EventViewModel viewModel;

    public EventFetchContinuation(EventViewModel eventViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchEvent(0L, this);
    }
}
