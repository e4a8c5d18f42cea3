/*
 * Keeps the suspension state of the view model's saveProfile call. result holds the resumed value,
 * and label holds the resume point.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

public final class SaveProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileUpdateViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileUpdateViewModel viewModel;

    public SaveProfileContinuation(ProfileUpdateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        label |= 0x80000000;
        // Calls back into saveProfile with this continuation, so the flagged label lets the
        // function pick up its paused state.
        return ProfileUpdateViewModel.saveProfile(viewModel, null, null, this);
    }
}
