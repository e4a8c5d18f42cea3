/*
 * Suspension state for the view model's fetchUserProfile call. result stores the value it resumed
 * with, and label stores the point it paused at.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

public final class FetchUserProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileUpdateViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileUpdateViewModel viewModel;

    public FetchUserProfileContinuation(ProfileUpdateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        label |= 0x80000000;
        // Hands this continuation back to fetchUserProfile so that it reads the flagged label and
        // the saved result and continues the paused call.
        return ProfileUpdateViewModel.fetchUserProfile(viewModel, 0L, null, this);
    }
}
