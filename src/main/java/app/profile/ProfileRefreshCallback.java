/*
 * Reloads the profile screen on pull-to-refresh and when a launched screen finishes with
 * RESULT_OK. Both paths send a GetUserProfile2 for the shown user, refresh the adapter and send a
 * CheckFollowStatus.
 */
package app.profile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRefreshCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final ProfileFragment profileFragment;
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProfileFragment fragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; cancelled or other results leave the screen untouched.
        if (activityResult.getResultCode() == -1) {
            fragment.getViewModel().handleEvent(new GetUserProfile2(fragment.userId));
            fragment.getAdapter().refresh();
            // When logged out, the pair is (shown user, 0). Otherwise it is (session user, shown
            // user), for example session user 7 viewing user 12 gives follower 7 and following 12.
            if (fragment.getSessionManager().isLoggedOut()) {
                fragment.getViewModel().handleEvent(new CheckFollowStatus(fragment.userId, 0L));
            } else {
                fragment.getViewModel().handleEvent(new CheckFollowStatus(fragment.getSessionManager().getUserId(), fragment.userId));
            }
        }
    }

    @Override
    public void onRefresh() {
        ProfileFragment fragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Same three steps as a successful activity result, run on each swipe.
        fragment.getViewModel().handleEvent(new GetUserProfile2(fragment.userId));
        fragment.getAdapter().refresh();
        if (fragment.getSessionManager().isLoggedOut()) {
            fragment.getViewModel().handleEvent(new CheckFollowStatus(fragment.userId, 0L));
        } else {
            fragment.getViewModel().handleEvent(new CheckFollowStatus(fragment.getSessionManager().getUserId(), fragment.userId));
        }
    }

    public ProfileRefreshCallback(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
