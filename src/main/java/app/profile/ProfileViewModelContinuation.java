package app.profile;

import com.app.pinoyfitness.feature.dashboard.profile.ProfileViewModel;

import suspending.ContinuationBase;

/**
 * Holds the resume state of sendFollowRequest; value keeps the last result handed back.
 */
public final class ProfileViewModelContinuation extends ContinuationBase {
    public ProfileViewModel L$0;
    public int label;
    public final ProfileViewModel model;
    public Object value;

    public ProfileViewModelContinuation(final ProfileViewModel model, final ContinuationBase completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.sendFollowRequest(this.model, null, this);
    }
}
