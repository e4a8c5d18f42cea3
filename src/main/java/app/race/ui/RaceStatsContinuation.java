/*
 * Saves the progress of EventViewModel.loadRaceStats across suspension in public fields, including
 * startTime and endTime, and when resumed records the incoming value, sets the sign bit of state
 * and calls loadRaceStats again with this object, 0L twice and null.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RaceStatsContinuation extends ContinuationImpl {

    public Object input;
    public int state;
    public EventViewModel viewModel;
    public final EventViewModel model;
    public long startTime, endTime;
    public Object result;

    public RaceStatsContinuation(EventViewModel viewModel, Continuation continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventViewModel.loadRaceStats(model, 0L, 0L, null, this);
    }
}
