/*
 * Suspended-call state for RewardViewModel.loadRewards: its fields hold the view model, a resume
 * label, the reward id and the last delivered result, so the call resumes at the step where it
 * stopped.
 */
package app.reward;

import com.app.calrelin.feature.dashboard.reward.RewardViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardLoadContinuation extends ContinuationImpl {
    public RewardViewModel viewModel;
    public int label;
    public final RewardViewModel model;

    public long rewardId;

    public Object result;

    public RewardLoadContinuation(RewardViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // stores the result and re-enters the suspended call
        this.result = obj;
        // Setting the top bit flags this as a resumption, per the Kotlin coroutine state-machine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return RewardViewModel.loadRewards(this.model, 0L, this);
    }
}
