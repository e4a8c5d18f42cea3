/*
 * Holds the state of RaceResultViewModel.checkClaim across a suspension. Its fields keep the view
 * model, two flow references, the resume result and the state label. On resume, it records the
 * result and calls checkClaim again with itself.
 */
package app.race;

import kotlin.jvm.internal.Ref;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RaceResultLoadContinuation extends ContinuationImpl {
    public RaceResultViewModel savedViewModel;
    public Ref.ObjectRef firstFlow;
    public Ref.ObjectRef secondFlow;
    public Object result;
    public int label;
    public final RaceResultViewModel viewModel;

    public RaceResultLoadContinuation(RaceResultViewModel raceResultViewModel, Continuation completion) {
        super(completion);
        this.viewModel = raceResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The zeros and the null are placeholders; checkClaim is expected to continue from the
        // label and fields saved in this object.
        return RaceResultViewModel.checkClaim(this.viewModel, 0, 0, null, this);
    }
}
