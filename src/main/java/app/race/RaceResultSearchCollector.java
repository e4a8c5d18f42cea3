package app.race;

import app.analytics.UiAction;
import app.callback.Combiner;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the search text from an UpdateSearchAction into both athleteSearch and searchQuery.
 */
public final class RaceResultSearchCollector extends SuspendLambda implements Combiner {
    public final UiAction searchSource;
    public final RaceResultViewModel viewModel;

    public RaceResultSearchCollector(RaceResultViewModel raceResultViewModel, UiAction uiAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = raceResultViewModel;
        this.searchSource = uiAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RaceResultSearchCollector(this.viewModel, this.searchSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        UiAction.throwOnFailure(obj);
        RaceResultViewModel raceResultViewModel = this.viewModel;
        MutableStateFlow stateFlow = raceResultViewModel.getAthleteSearch();
        // athleteSearch gets the same search string as searchQuery; both are set with a
        // compare-and-set retry loop.
        do {
            obj2 = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(obj2, ((UpdateSearchAction) this.searchSource).search));
        // Written second, after athleteSearch, in a separate loop, so a reader can briefly see only
        // one of the two updated.
        MutableStateFlow searchFlow = raceResultViewModel.getSearchQuery();
        do {
            obj2 = searchFlow.getValue();
        } while (!searchFlow.compareAndSet(obj2, ((UpdateSearchAction) this.searchSource).search));
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RaceResultSearchCollector raceResultSearchCollector = (RaceResultSearchCollector) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        raceResultSearchCollector.invokeSuspend(unit);
        return unit;
    }
}
