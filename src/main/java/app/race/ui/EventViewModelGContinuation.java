/*
 * Keeps the suspended state of EventViewModel.loadEventPackages. The view model, result and label
 * persist across suspension points. invokeSuspend saves the resumed value and calls
 * loadEventPackages again with this frame to continue at the stored label.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventViewModelGContinuation extends ContinuationImpl {
    public EventViewModel viewModelCopy;
    public Object result;
    public int label;
    /**
     * View model handed back to loadEventPackages on each resumption.
     */
    public final EventViewModel owner;

    public EventViewModelGContinuation(EventViewModel eventViewModel, Continuation completion) {
        super(completion);
        this.owner = eventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return EventViewModel.loadEventPackages(this.owner, 0L, this);
    }
}
