/*
 * Holds resumption state for TrophyViewModel.updateTrophy: the view model and a trophy response in
 * L$0 and L$1, the step reached in label and the last resumed value in result. On resume it calls
 * updateTrophy again with itself.
 */
package app.trophy;

import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyViewModelContinuation extends ContinuationImpl {
    public TrophyViewModel L$0;
    public TrophyResponse L$1;
    public int label;
    public Object result;
    public final TrophyViewModel this$0;

    public TrophyViewModelContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.this$0 = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption so updateTrophy continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateTrophy with this object, passing null as the trophy argument.
        return TrophyViewModel.updateTrophy(this.this$0, null, this);
    }
}
