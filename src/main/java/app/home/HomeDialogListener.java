/*
 * Handles the positive buttons of two HomeActivity dialogs. Index 0 opens ProfileUpdateActivity.
 * Any other index signs the user out by overwriting the stored tokens, setting the session status
 * to "0", showing a toast and finishing the activity.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.ui.TokenPrefs;
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class HomeDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        switch (this.index) {
            case 0: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, ProfileUpdateActivity.class));
                break;
            }
            default: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // navigator holds the TokenPrefs; if it is null this throws before any stored
                // state changes.
                TokenPrefs tokenManager = homeActivity.navigator;
                if (tokenManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
                    throw null;
                }
                // Stored state is written before finish(), so it is already saved when the
                // activity closes.
                tokenManager.saveTokens("", "");
                homeActivity.getSessionManager().saveStatus("0");
                Toast.makeText(homeActivity, "Signed out successfully", Toast.LENGTH_LONG).show();
                // finish() closes only HomeActivity; whatever is below it on the back stack shows
                // next.
                homeActivity.finish();
                break;
            }
        }
    }
}
