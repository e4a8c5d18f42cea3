/*
 * Click handler for the two buttons of RewardDetailDialog, chosen by kind. Kind 0 closes the
 * dialog. Any other kind builds a CreateUserReward from the session's user id and the shown
 * reward's id, sends it to the page fragment's view model, then closes the dialog. The dialog's
 * callback and the fragment's sessionManager must be set before a claim click, or the click
 * throws.
 */
package app.reward;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UserPrefs;

import com.app.calrelin.feature.dashboard.reward.RewardViewModel;

public final class RewardClickListener implements View.OnClickListener {

    public final int kind;
    public final RewardDetailDialog host;

    public RewardClickListener(RewardDetailDialog dialog, int kind) {
        this.kind = kind;
        this.host = dialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 only closes the dialog, any other kind claims the shown reward first
        switch (this.kind) {
            case 0:
                DialogFragment dialog = this.host;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                RewardDetailDialog detailDialog = this.host;
                Intrinsics.checkNotNullParameter(detailDialog, "this$0");
                RewardPageFragment fragment = detailDialog.callback;
                if (fragment != null) {
                    Long id = detailDialog.reward.getId();
                    // A reward with no id throws here, before any event is sent.
                    Intrinsics.checkNotNull(id);
                    long longValue = (long) id;
                    RewardViewModel rewardViewModel = fragment.getRewardViewModel();
                    UserPrefs userPrefs = fragment.sessionManager;
                    if (userPrefs != null) {
                        long userId = userPrefs.getUserId();
                        CreateUserReward eventType = new CreateUserReward(userId, longValue);
                        rewardViewModel.handleEvent(eventType);
                        // The dialog closes as soon as the event is handed off; nothing here waits
                        // for the claim's outcome.
                        detailDialog.dismiss();
                        return;
                    }
                    // Reached when sessionManager is null. The call always throws, so the throw
                    // null after it only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
        }
    }
}
