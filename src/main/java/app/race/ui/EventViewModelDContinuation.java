/*
 * Holds the suspended state of EventViewModel.loadEventData. The view model, time, result and
 * label survive each suspension. invokeSuspend records the delivered result and re-enters
 * loadEventData with this frame so it resumes at the stored label.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventViewModelDContinuation extends ContinuationImpl {
    public EventViewModel viewModel;
    public long time;
    public Object result;
    public int label;
    /**
     * Receiver passed back to loadEventData whenever the frame resumes.
     */
    public final EventViewModel owner;

    public EventViewModelDContinuation(EventViewModel eventViewModel, Continuation completion) {
        super(completion);
        this.owner = eventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return EventViewModel.loadEventData(this.owner, 0L, this);
    }
}
