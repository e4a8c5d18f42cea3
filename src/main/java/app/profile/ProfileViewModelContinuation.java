/*
 * Continuation object used when ProfileViewModel.sendFollowRequest suspends. On resume it stores
 * the result and calls that function again with itself.
 */
package app.profile;

import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileViewModelContinuation extends ContinuationImpl {
    public ProfileViewModel L$0;
    public int label;
    public final ProfileViewModel model;
    public Object value;

    public ProfileViewModelContinuation(final ProfileViewModel model, final Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the suspend
        // function it is being resumed rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed with this continuation, as the resume path of the suspend
        // function expects.
        return ProfileViewModel.sendFollowRequest(this.model, null, this);
    }
}
