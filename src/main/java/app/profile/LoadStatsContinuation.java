/*
 * Holds the resumption state for ProfileViewModel.toggleFollow; when resumed it records the result
 * and calls toggleFollow again with itself, so the method continues from its saved step.
 */
package app.profile;

import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;

public final class LoadStatsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public ProfileViewModel savedProfileViewModel;
    public int label;
    public final ProfileViewModel profileViewModel;

    public LoadStatsContinuation(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit tells toggleFollow that it is being resumed through this
        // object.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.toggleFollow(this.profileViewModel, 0L, 0L, this);
    }
}
