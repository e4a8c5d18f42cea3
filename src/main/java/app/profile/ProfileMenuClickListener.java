/*
 * One listener type for the profile screen's menu, where the action code picks the destination.
 * Results come back through the fragment's imagePickerLauncher for the follow pages, post feed and
 * profile update. Races, trophies, badges and personal details are opened with a plain
 * startActivity. Action 2 shows the photo zoom dialog instead of a screen.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity;
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity;
import com.app.calrelin.feature.dashboard.follow.FollowPageActivity;
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity;
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity;
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment profileFragment;

    public ProfileMenuClickListener(final ProfileFragment profileFragment, final int action) {
        this.action = action;
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            // Any action without its own case, such as 8, opens the follow page at position 0.
            // Action 0 opens the same page at position 1.
            default: {
                final Intent intent = new Intent(this.profileFragment.getActivity(), FollowPageActivity.class);
                intent.putExtra("position", 0);
                this.profileFragment.imagePickerLauncher.launch(intent);
                break;
            }
            case 4:
                this.profileFragment.startActivity(new Intent(this.profileFragment.getActivity(), MyRaceActivity.class));
                break;
            case 3: {
                final Intent intent = new Intent(this.profileFragment.getActivity(), PostFeedActivity.class);
                // The post feed receives the id of the profile being shown.
                intent.putExtra("currentUserId", this.profileFragment.userId);
                this.profileFragment.imagePickerLauncher.launch(intent);
                break;
            }
            case 2: {
                final Bundle arguments = new Bundle();
                // The zoom dialog reads the image under the key "PROFILE_IMAGE", and it is filled
                // from pendingTitle.
                arguments.putString("PROFILE_IMAGE", this.profileFragment.pendingTitle);
                ProfileZoomFragment profileZoomFragment = this.profileFragment.profileZoomFragment;
                if (profileZoomFragment != null) {
                    profileZoomFragment.setArguments(arguments);
                    // The same fragment instance is given fresh arguments and shown under the tag
                    // "ProfileZoom" on each click.
                    this.profileFragment.getDialogsManager().showDialog(profileZoomFragment, "ProfileZoom");
                    break;
                } else {
                    // Throws if profileZoomFragment was never assigned, so no dialog is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("profileZoomFragment");
                    throw null;
                }
            }
            case 1: {
                final Intent intent2 = new Intent(this.profileFragment.getActivity(), ProfileUpdateActivity.class);
                // Launched through imagePickerLauncher so its result returns to that launcher's
                // callback.
                this.profileFragment.imagePickerLauncher.launch(intent2);
                break;
            }
            case 0: {
                final Intent intent3 = new Intent(this.profileFragment.getActivity(), FollowPageActivity.class);
                intent3.putExtra("position", 1);
                this.profileFragment.imagePickerLauncher.launch(intent3);
                break;
            }
            case 7: {
                this.profileFragment.startActivity(new Intent(this.profileFragment.getActivity(), MyTrophyActivity.class));
                break;
            }
            case 6: {
                this.profileFragment.startActivity(new Intent(this.profileFragment.getActivity(), MyBadgeActivity.class));
                break;
            }
            case 5: {
                final Intent intent4 = new Intent(this.profileFragment.getActivity(), PersonalDetailActivity.class);
                // The same pendingTitle value is sent as "profileImage". The screen is started via
                // requireActivity, which throws if the fragment is detached.
                intent4.putExtra("profileImage", this.profileFragment.pendingTitle);
                this.profileFragment.requireActivity().startActivity(intent4);
                break;
            }
        }
    }
}
