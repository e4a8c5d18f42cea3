/*
 * Suspended-call state for RewardViewModel.redeemReward: its fields hold the view model, a resume
 * label, both ids and the last delivered result, so the call can resume at the step where it
 * stopped.
 */
package app.reward;

import com.app.calrelin.feature.dashboard.reward.RewardViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardClaimContinuation extends ContinuationImpl {
    public RewardViewModel viewModel;
    public int label;
    public final RewardViewModel model;

    public long rewardId;
    public long userId;

    public Object result;

    public RewardClaimContinuation(RewardViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // stores the result and re-enters the suspended call
        this.result = obj;
        // Setting the top bit marks the label as a resumption, following the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return RewardViewModel.redeemReward(this.model, 0L, 0L, this);
    }
}
