/*
 * Holds the resumption state for ProfileViewModel.loadBadgeCount; resuming stores the incoming
 * result and calls that method again, passing itself so the method can read the saved step.
 */
package app.profile;

import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;

public final class LoadBalanceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public ProfileViewModel savedProfileViewModel;
    public int label;
    public final ProfileViewModel profileViewModel;

    public LoadBalanceContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadBadgeCount(this.profileViewModel, 0L, this);
    }
}
