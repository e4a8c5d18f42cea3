/*
 * Holds the resumption state for ProfileViewModel.loadUserStats; resuming stores the result and
 * calls that method again with itself, so it continues from the step in label.
 */
package app.profile;

import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;

public final class LoadProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public ProfileViewModel savedProfileViewModel;
    public int label;
    public final ProfileViewModel profileViewModel;

    public LoadProfileContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the call as a resumption rather than a new start.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadUserStats(this.profileViewModel, 0L, null, this);
    }
}
