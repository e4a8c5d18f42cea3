/*
 * Holds the resumption state for ProfileViewModel.loadUserPosts, with two long slots, endTime and
 * startTime, beside the saved view model; resuming stores the result and calls the method again
 * with itself.
 */
package app.profile;

import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;

public final class LoadEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileViewModel savedProfileViewModel;
    public long endTime;
    public long startTime;
    public Object result;
    public int label;
    public final ProfileViewModel profileViewModel;

    public LoadEventsContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells loadUserPosts to continue from the saved step rather than
        // start over.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadUserPosts(this.profileViewModel, 0L, 0L, this);
    }
}
