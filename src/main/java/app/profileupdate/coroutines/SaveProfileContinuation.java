package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

/**
 * Suspension state for saveProfile; result and label carry progress across resumes, savedViewModel
 * holds the receiver between steps.
 */
public final class SaveProfileContinuation extends k6.b_2 {
    public ProfileUpdateViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileUpdateViewModel viewModel;

    public SaveProfileContinuation(ProfileUpdateViewModel viewModel, k6.b_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        label |= 0x80000000;
        // Both request arguments are placeholders; the resumed call takes its state from this
        // continuation.
        return ProfileUpdateViewModel.saveProfile(viewModel, null, null, this);
    }
}
