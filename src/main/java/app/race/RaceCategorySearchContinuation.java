/*
 * Runs as a two-argument suspend lambda for each search text value on the race category screen. A
 * fresh instance holds the text, sends it to the view model as an UpdateSearchAction and then
 * refreshes the paged athlete list, all without suspending.
 */
package app.race;

import app.analytics.UiAction;
import app.callback.Combiner;
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RaceCategorySearchContinuation extends SuspendLambda implements Combiner {
    public final RaceCategoryActivity activity;
    public Object query;

    public RaceCategorySearchContinuation(RaceCategoryActivity raceCategoryActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = raceCategoryActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RaceCategorySearchContinuation raceCategorySearchContinuation = new RaceCategorySearchContinuation(this.activity, continuation);
        // create makes a new instance for each value, so each search text travels in the query
        // field of its own instance.
        raceCategorySearchContinuation.query = obj;
        return raceCategorySearchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure result, it is rethrown before any work is done.
        UiAction.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        int i = RaceCategoryActivity.defaultIndex;
        RaceCategoryActivity raceCategoryActivity = this.activity;
        RaceResultViewModel viewModel = raceCategoryActivity.getViewModel();
        // String.valueOf turns a null text into the string "null", not into an empty search.
        String search = String.valueOf(charSequence);
        UpdateSearchAction updateSearchAction = new UpdateSearchAction();
        updateSearchAction.search = search;
        viewModel.handleEvent(updateSearchAction);
        // The refresh comes after handleEvent, so the reload starts only once the view model has
        // received the new search.
        raceCategoryActivity.getAthleteAdapter().refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RaceCategorySearchContinuation raceCategorySearchContinuation = (RaceCategorySearchContinuation) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // combine runs the new instance directly with Unit and never suspends, so the search
        // update and the refresh are done by the time it returns.
        raceCategorySearchContinuation.invokeSuspend(unit);
        return unit;
    }
}
