/*
 * Handles buttons on dialogs shown by SubmitDetailsActivity. Action 0, and any action above 1,
 * re-enables the submit menu item and cancels the dialog. Action 1, the OK button of the thank-you
 * dialog, finishes the screen with a success result. When notifications are not allowed on Android
 * 13 or later, it opens PermitNotificationActivity instead.
 */
package app.race.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import com.app.pinoyfitness.feature.dashboard.race.PermitNotificationActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;

import androidx.core.content.ContextCompat;

public final class SubmitDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SubmitDetailsActivity activity;

    public SubmitDialogClickListener( SubmitDetailsActivity submitDetailsActivity, int i) {
        this.action = i;
        this.activity = submitDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        SubmitDetailsActivity  submitDetailsActitity = this.activity;
        switch (this.action) {
            case 0:
                int DEFAULT_CODE = SubmitDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(submitDetailsActitity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Re-enabling the submit item lets the user press submit again after this dialog
                // closes.
                submitDetailsActitity.getSubmitItem().setEnabled(true);
                dialog.cancel();
                return;
            case 1:
                int DEFAULT_CODE2 = SubmitDetailsActivity.DEFAULT_CODE;
                // SDK 33 is Android 13, where POST_NOTIFICATIONS is a runtime permission. -1 is
                // PERMISSION_DENIED, so any other status counts as granted.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(submitDetailsActitity, "android.permission.POST_NOTIFICATIONS") != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", "success");
                    submitDetailsActitity.setResult(-1, intent);
                    submitDetailsActitity.finish();
                    return;
                }
                // The activity's own result request code is passed so its result handling can tell
                // this screen's return apart.
                submitDetailsActitity.startActivityForResult(new Intent(submitDetailsActitity, PermitNotificationActivity.class), submitDetailsActitity.getResultRequestCode());
                return;
            default:
                int DEFAULT_CODE3 = SubmitDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(submitDetailsActitity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                submitDetailsActitity.getSubmitItem().setEnabled(true);
                dialog.cancel();
                return;
        }
    }
}
