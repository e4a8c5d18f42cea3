/*
 * Holds the suspended state of EventViewModel.loadEvent between resumptions. The fields keep the
 * view model, response, time and label across suspension points. invokeSuspend stores the resumed
 * result and calls loadEvent again with this frame, so the call continues where it stopped.
 */
package app.race.ui;

import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventResponseContinuation extends ContinuationImpl {
    public EventViewModel viewModel;
    public EventResponse response;
    public long time;
    public Object result;
    public int label;
    /**
     * The view model the call was started on, passed back to loadEvent on every resumption.
     */
    public final EventViewModel owner;

    public EventResponseContinuation(EventViewModel eventViewModel, Continuation completion) {
        super(completion);
        this.owner = eventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return EventViewModel.loadEvent(this.owner, 0L, this);
    }
}
