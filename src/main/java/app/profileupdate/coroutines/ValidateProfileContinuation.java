/*
 * Holds the suspension state for the view model's validateProfile call. result stores the resume
 * value, and label stores the step reached.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

public final class ValidateProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileUpdateViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileUpdateViewModel viewModel;

    public ValidateProfileContinuation(ProfileUpdateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        label |= 0x80000000;
        // Unlike the other continuations here, it resumes through an instance call on the stored
        // view model and passes itself along.
        return viewModel.validateProfile(this);
    }
}
