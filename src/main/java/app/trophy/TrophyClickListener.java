/*
 * Click handler for the trophy detail screen, with two behaviours chosen by mode. In mode 0 it
 * starts adding a photo: if the trophy already has as many photos as its limit, it shows a toast
 * and stops. Otherwise it asks for the image-read permission that fits the platform version, and
 * below version 23 it opens the image picker directly. In any other mode it opens the share screen
 * with the current trophy attached as an extra.
 */
package app.trophy;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyClickListener implements View.OnClickListener {

    public final int mode;
    public final TrophyViewActivity activity;

    public TrophyClickListener(TrophyViewActivity trophyViewActivity, int i) {
        this.mode = i;
        this.activity = trophyViewActivity;
    }

    @Override
    public final void onClick(View view) {
        TrophyViewActivity trophyViewActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int initialFlag = TrophyViewActivity.initialFlag;
                TrophyResponse trophyResponse = trophyViewActivity.trophyResponse;
                // Both trophyResponse and its photo limit must be non-null here, or checkNotNull
                // throws before the limit is compared.
                Intrinsics.checkNotNull(trophyResponse);
                Integer maxPhotoLimit = trophyResponse.getMaxPhotoLimit();
                Intrinsics.checkNotNull(maxPhotoLimit);
                int intValue = maxPhotoLimit.intValue();
                TrophyResponse trophyResponse2 = trophyViewActivity.trophyResponse;
                Intrinsics.checkNotNull(trophyResponse2);
                // For example, with a limit of 3 and 3 photos already attached the toast is shown;
                // with 2 photos the flow goes on to the permission request.
                if (intValue <= trophyResponse2.getTrophyPhotos().size()) {
                    Toast.makeText(trophyViewActivity, "You have already reached the max limit for uploading photo", Toast.LENGTH_LONG).show();
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                int requestCode = trophyViewActivity.permissionRequestCode;
                // API 33 and above asks for READ_MEDIA_IMAGES and API 23 to 32 asks for
                // READ_EXTERNAL_STORAGE; both use permissionRequestCode, so the activity's
                // permission result can be matched to this request.
                if (sdkInt >= 33) {
                    trophyViewActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, requestCode);
                    return;
                } else if (sdkInt >= 23) {
                    trophyViewActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    return;
                } else {
                    // Below API 23 permissions are granted at install time, so the picker opens at
                    // once with request code 102 and only image types.
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    trophyViewActivity.startActivityForResult(intent, 102);
                    return;
                }
            }
            default: {
                int initialFlag = TrophyViewActivity.initialFlag;
                Intrinsics.checkNotNullParameter(trophyViewActivity, "this$0");
                Intent intent2 = new Intent(trophyViewActivity, TrophyShareActivity.class);
                // Unlike mode 0, this branch does not check trophyResponse before attaching it
                // under the key "trophyResponse".
                intent2.putExtra("trophyResponse", trophyViewActivity.trophyResponse);
                trophyViewActivity.startActivity(intent2);
                return;
            }
        }
    }
}
