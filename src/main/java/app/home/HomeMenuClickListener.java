/*
 * Click handler for HomeActivity's menu entries, chosen by index. 0 opens RewardPageActivity, 1
 * hides the notification dot and opens NotificationActivity, and 2 asks for confirmation before
 * signing out. 3 to 7 open MemberActivity, StorePageActivity, MerchantActivity, ConnectActivity
 * and RaceResultActivity, and any other index opens ProfileQRActivity with the user's name and
 * member id. Index 1 needs the activity's binding to be set first, and the default branch needs
 * its userProfile.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.member.MemberActivity;
import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;
import com.app.calrelin.feature.dashboard.notification.NotificationActivity;
import com.app.calrelin.feature.dashboard.profile.ProfileQRActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultActivity;
import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity;
import com.app.pinoyfitness.feature.dashboard.store.StorePageActivity;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 7 takes the ProfileQRActivity branch.
     */
    public final int index;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, RewardPageActivity.class));
                break;
            }
            case 1: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding must already be set on the activity; otherwise this throws before the
                // dot is hidden or the screen is opened.
                HomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.notificationDot).setVisibility(View.GONE);
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            }
            case 2: {
                int initialIndex = HomeActivity.initialIndex;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Warning");
                builder.setMessage("Are you sure you want to exit?");
                // Not cancelable, so back presses and taps outside do not close it; the user has
                // to pick a button.
                builder.setCancelable(false);
                // "Yes" runs HomeDialogListener's sign-out branch (index 1), which clears the
                // tokens and session status and finishes the activity.
                builder.setPositiveButton("Yes", new HomeDialogListener(activity, 1));
                // "No" runs DismissDialogListener index 1, which cancels the dialog.
                builder.setNegativeButton("No", new DismissDialogListener(1));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
            case 3: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MemberActivity.class));
                break;
            }
            case 4: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, StorePageActivity.class));
                break;
            }
            case 5: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MerchantActivity.class));
                break;
            }
            case 6: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ConnectActivity.class));
                break;
            }
            case 7: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, RaceResultActivity.class));
                break;
            }
            default: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ProfileQRActivity.class);
                // Joins first and last name with one space, e.g. "X" and "Y" give "X Y";
                // userProfile must already hold a profile, which HomeStateCollector's profile
                // branch stores.
                intent.putExtra("name", activity.userProfile.getFirstName() + " " + activity.userProfile.getLastName());
                intent.putExtra("memberId", activity.userProfile.getMemberId());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
