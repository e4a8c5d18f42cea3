/*
 * Click handler for TrophyCreateActivity; its kind is fixed at construction. Kind 0 passes the
 * date field text to the activity's date picker and shows it. Any other kind checks the saved
 * Strava refresh token and either opens the connect screen or starts the Strava list for a result.
 * Each path needs the picker or the token manager assigned first.
 */
package app.trophy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.connect.StravaListActivity;
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.TokenPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final TrophyCreateActivity activity;

    public TrophyCreateClickListener(TrophyCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 opens the date picker; any other kind picks a Strava activity or asks to connect first
    @Override
    public final void onClick(View view) {
        TrophyCreateActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int i = TrophyCreateActivity.defaultFlag;
                Bundle bundle = new Bundle();
                // The picker receives the date field's current text under the "date" key.
                bundle.putString("date", String.valueOf(((TextInputEditText) this$0.getBinding().dateInput).getText()));
                Fragment fragment = this$0.datePickerFragment;
                // datePickerFragment stays unassigned until the activity sets it; a click before
                // that throws instead of showing a dialog.
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePickerFragment");
                    throw null;
                }
                fragment.setArguments(bundle);
                DialogFragment dialogFragment = this$0.datePickerFragment;
                if (dialogFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePickerFragment");
                    throw null;
                }
                // The dialog is shown through the activity's support fragment manager with the tag
                // "datePicker".
                dialogFragment.show(this$0.getSupportFragmentManager(), "datePicker");
                return;
            default:
                int i2 = TrophyCreateActivity.defaultFlag;
                TokenPrefs tokenManager = this$0.tokenManager;
                if (tokenManager != null) {
                    // A null token fails here with a NullPointerException; only a non-null token
                    // reaches the length check.
                    String token = tokenManager.getStravaRefreshToken();
                    Intrinsics.checkNotNull(token);
                    // An empty saved Strava token means no Strava link yet, so the user is sent to
                    // connect instead of the activity list.
                    if (token.length() <= 0) {
                        this$0.startActivity(new Intent(this$0, ConnectActivity.class));
                        return;
                    }
                    Intent intent = new Intent(this$0, StravaListActivity.class);
                    intent.putExtra("type", "trophy");
                    // Started for a result with request code 103 and type "trophy", so the chosen
                    // item returns to this activity's result handling.
                    this$0.startActivityForResult(intent, 103);
                    return;
                }
                // Reached only when tokenManager was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
                throw null;
        }
    }
}
