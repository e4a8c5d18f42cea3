/*
 * Applies an UpdateFilterByAction by writing the action's filter string into the view model's
 * division filter state flow. It runs as a suspend lambda that finishes without suspending.
 */
package app.race;

import app.analytics.UiAction;
import app.callback.Combiner;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RaceResultFilterByCollector extends SuspendLambda implements Combiner {
    /**
     * This must be an UpdateFilterByAction; invokeSuspend casts it, and any other action type
     * throws ClassCastException.
     */
    public final UiAction filterSource;
    public final RaceResultViewModel viewModel;

    public RaceResultFilterByCollector(RaceResultViewModel raceResultViewModel, UiAction uiAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = raceResultViewModel;
        this.filterSource = uiAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RaceResultFilterByCollector(this.viewModel, this.filterSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        String str;
        UiAction.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.getDivisionFilter();
        // Retries compareAndSet until the value just read is still current, so a concurrent write
        // made between the read and the set is not silently replaced.
        do {
            obj2 = stateFlow.getValue();
            str = (String) obj2;
        } while (!stateFlow.compareAndSet(obj2, ((UpdateFilterByAction) this.filterSource).filter));
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RaceResultFilterByCollector raceResultFilterByCollector = (RaceResultFilterByCollector) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // combine builds a fresh instance and runs it immediately with Unit, so the filter is
        // updated before combine returns.
        raceResultFilterByCollector.invokeSuspend(unit);
        return unit;
    }
}
