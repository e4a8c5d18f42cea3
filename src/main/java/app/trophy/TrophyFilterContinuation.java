/*
 * Holds the state of a suspended call to TrophyViewModel.uploadTrophy: the view model, a model
 * slot, the last resume value and a label. On resume, invokeSuspend stores the value, sets the
 * sign bit of label and calls uploadTrophy again, passing 0, two nulls and this object.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyFilterContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyFilterContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.uploadTrophy(this.viewModel, 0, null, null, this);
    }
}
