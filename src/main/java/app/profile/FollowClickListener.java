/*
 * Click listener that wraps its stored FollowRequest in a new SaveFollow event and hands it to the
 * fragment's view model. Every action value takes the same path.
 */
package app.profile;

import android.view.View;

import com.app.calrelin.data.profile.FollowRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment profileFragment;
    public final FollowRequest request;

    public FollowClickListener(final ProfileFragment profileFragment, final FollowRequest request, final int action) {
        this.action = action;
        this.profileFragment = profileFragment;
        this.request = request;
    }

    @Override
    public final void onClick(final View view) {
        // The default branch and case 0 run the same steps, so the action value never changes the
        // outcome.
        switch (action) {
            default:
                final ProfileFragment profileFragment = this.profileFragment;
                // Throws with the label "this$0" if the fragment reference is null, before any
                // event is built.
                Intrinsics.checkNotNullParameter((Object) profileFragment, "this$0");
                final FollowRequest request = this.request;
                // A new event is created on each click, so repeated clicks each send their own
                // SaveFollow carrying the same request.
                final SaveFollow saveFollow = new SaveFollow();
                saveFollow.followRequest = request;
                profileFragment.getViewModel().handleEvent(saveFollow);
                break;
            case 0:
                final ProfileFragment profileFragment2 = this.profileFragment;
                Intrinsics.checkNotNullParameter((Object) profileFragment2, "this$0");
                final FollowRequest request2 = this.request;
                final SaveFollow saveFollow2 = new SaveFollow();
                saveFollow2.followRequest = request2;
                profileFragment2.getViewModel().handleEvent(saveFollow2);
                break;
        }
    }
}
