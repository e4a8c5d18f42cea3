/*
 * Holds the state of a suspended call to TrophyViewModel.submitTrophy, with a TrophyResponse slot
 * next to model, result and label. On resume, invokeSuspend saves the incoming value, sets the
 * sign bit of label and calls submitTrophy again, passing null for the other argument and this
 * object as the continuation.
 */
package app.trophy;

import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyResponseContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyResponse response;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyResponseContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.submitTrophy(this.viewModel, null, this);
    }
}
