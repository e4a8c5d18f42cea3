/*
 * Holds the state of a suspended call to TrophyViewModel.deleteTrophyEntry: the view model, a
 * model slot, the resume value and a label. When the call resumes, invokeSuspend saves the value,
 * sets the sign bit of label and calls deleteTrophyEntry again with this object.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyPhotoContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyPhotoContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.deleteTrophyEntry(this.viewModel, 0, 0, this);
    }
}
