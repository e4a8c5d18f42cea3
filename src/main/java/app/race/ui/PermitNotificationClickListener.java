/*
 * Handles clicks for a PermitNotificationActivity in one of two ways, chosen by the index fixed at
 * construction.
 */
package app.race.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.app.pinoyfitness.feature.dashboard.race.PermitNotificationActivity;

public final class PermitNotificationClickListener implements View.OnClickListener {
    public final PermitNotificationActivity activity;
    public final int index;

    public PermitNotificationClickListener(PermitNotificationActivity permitNotificationActivity, int index) {
        this.index = index;
        this.activity = permitNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        PermitNotificationActivity permitNotificationActivity = this.activity;
        switch (index) {
            // Index 0 sets the result to RESULT_OK (-1) with an empty Intent and then leaves
            // through the back-press dispatcher, so the caller receives that result.
            case 0:
                int i = PermitNotificationActivity.DEFAULT_CODE;
                permitNotificationActivity.setResult(-1, new Intent());
                permitNotificationActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                int i2 = PermitNotificationActivity.DEFAULT_CODE;
                // POST_NOTIFICATIONS can only be requested at runtime from API 33, so on older
                // versions this click does nothing; the answer goes to the activity's permission
                // callback under permissionRequestCode.
                if (Build.VERSION.SDK_INT >= 33) {
                    permitNotificationActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, permitNotificationActivity.permissionRequestCode);
                }
                break;
        }
    }
}
