package app.race;

import app.analytics.UiAction;
import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.feature.dashboard.result.RaceResultActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import adapters.FeedAdapter;

/**
 * Runs on every change of the search text on the result screen: it updates the query and refreshes
 * the result list.
 */
public final class RaceResultSearchContinuation extends SuspendLambda implements Combiner {
    public final RaceResultActivity activity;
    public Object query;

    public RaceResultSearchContinuation(RaceResultActivity raceResultActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = raceResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RaceResultSearchContinuation raceResultSearchContinuation = new RaceResultSearchContinuation(this.activity, continuation);
        // Keeps the emitted text for invokeSuspend to read.
        raceResultSearchContinuation.query = obj;
        return raceResultSearchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiAction.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        int i = RaceResultActivity.defaultValue;
        RaceResultActivity raceResultActivity = this.activity;
        RaceResultViewModel viewModel = (RaceResultViewModel) raceResultActivity.viewModel.getValue();
        // A null text becomes the string "null".
        String search = String.valueOf(charSequence);
        UpdateSearchAction updateSearchAction = new UpdateSearchAction();
        updateSearchAction.search = search;
        viewModel.handleEvent(updateSearchAction);
        FeedAdapter diffListAdapter = raceResultActivity.raceResultAdapter;
        // The adapter must exist before the first emission; if it does not, this throws.
        if (diffListAdapter != null) {
            diffListAdapter.refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty("raceResultAdapter");
        throw null;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RaceResultSearchContinuation raceResultSearchContinuation = (RaceResultSearchContinuation) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        raceResultSearchContinuation.invokeSuspend(unit);
        return unit;
    }
}
