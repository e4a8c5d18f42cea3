/*
 * Continuation object for EventViewModel.loadRaceResult: it keeps the resumed value, a state word,
 * the view model, an input and the startTime and endTime longs across suspension, and on resume
 * re-enters loadRaceResult with zeros and null for the other arguments.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RaceResultContinuation extends ContinuationImpl {

    public Object input;
    public int state;
    public EventViewModel viewModel;
    public final EventViewModel model;
    public long startTime, endTime;
    public Object result;

    public RaceResultContinuation(EventViewModel viewModel, Continuation continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventViewModel.loadRaceResult(model, 0L, 0L, null, this);
    }
}
