/*
 * Holds the suspended state of EventViewModel.loadEventCategories, keeping a model, a type string
 * and two longs across suspension. Resuming re-enters that method with this object as its
 * continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventCategoryContinuation extends ContinuationImpl {
    public EventViewModel savedModel;
    public String savedType;
    public long savedFirst;
    public long savedSecond;
    public Object result;
    public int label;
    public final EventViewModel viewModel;

    public EventCategoryContinuation(EventViewModel eventViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine convention, setting the sign bit of label marks the call as a
        // resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return EventViewModel.loadEventCategories(this.viewModel, 0L, null, 0L, this);
    }
}
