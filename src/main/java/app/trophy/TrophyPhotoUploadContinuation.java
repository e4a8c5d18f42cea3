/*
 * Holds the state of a suspended call to TrophyViewModel.loadEventStats: the view model, a model
 * slot, the resume value and a label. On resume, invokeSuspend records the value, sets the sign
 * bit of label and calls loadEventStats again, passing 0, null and this object.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyPhotoUploadContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyPhotoUploadContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.loadEventStats(this.viewModel, 0, null, this);
    }
}
