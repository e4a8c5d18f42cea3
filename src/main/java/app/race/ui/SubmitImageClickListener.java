/*
 * Handles the two photo-source buttons on SubmitDetailsActivity. Action 0 picks from the gallery,
 * first asking whether to replace a photo already present. Any other action uses
 * StravaListActivity when a stored refresh token is non-empty, again asking about replacing an
 * existing photo. Without a token, it sends the user to ConnectActivity to link the account.
 */
package app.race.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.TokenPrefs;

import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.connect.StravaListActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;

public final class SubmitImageClickListener implements View.OnClickListener {
    public final int action;
    public final SubmitDetailsActivity activity;

    public SubmitImageClickListener( SubmitDetailsActivity submitDetailsActivity, int i) {
        this.action = i;
        this.activity = submitDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubmitDetailsActivity  submitDetailsActitity = this.activity;
        switch (this.action) {
            case 0:
                int DEFAULT_CODE = SubmitDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(submitDetailsActitity, "this$0");
                // A non-null run bitmap means a photo is already chosen, so the user confirms
                // replacing it with the "gallery" image type.
                if (submitDetailsActitity.getRunBitmap() != null) {
                    submitDetailsActitity.showReplacePhotoDialog("gallery");
                    return;
                } else {
                    submitDetailsActitity.pickImageFromGallery();
                    return;
                }
            default:
                int DEFAULT_CODE2 = SubmitDetailsActivity.DEFAULT_CODE;
                TokenPrefs tokenPrefs = submitDetailsActitity.tokenManager;
                if (tokenPrefs == null) {
                    Intrinsics.throwUninitializedProperty("tokenManager");
                    throw null;
                }
                // checkNotNull throws if no refresh token was stored at all; an empty token is
                // treated as not connected.
                String stravaRefreshToken = tokenPrefs.getStravaRefreshToken();
                Intrinsics.checkNotNull(stravaRefreshToken);
                if (stravaRefreshToken.length() > 0) {
                    if (submitDetailsActitity.getRunBitmap() != null) {
                        submitDetailsActitity.showReplacePhotoDialog("strava");
                        return;
                    } else {
                        // Request code 103 matches the one DialogClickHandler uses for the same
                        // screen, so both routes return through the same result code.
                        submitDetailsActitity.startActivityForResult(new Intent(submitDetailsActitity, StravaListActivity.class), 103);
                        return;
                    }
                } else {
                    submitDetailsActitity.startActivity(new Intent(submitDetailsActitity, ConnectActivity.class));
                    return;
                }
        }
    }
}
