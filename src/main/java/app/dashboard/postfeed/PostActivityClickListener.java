/*
 * One listener class serves both picture buttons, with the kind set at construction deciding the
 * action at click time. The gallery path checks the storage permission on each click. When the
 * permission is missing, it asks for it under the activity's galleryRequestCode and does not open
 * the picker.
 */
package app.dashboard.postfeed;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.calrelin.feature.dashboard.postfeed.PostActivity;

/**
 * The new post screen's picture sources: kind 0 takes a photo, kind 1 picks one from the gallery
 * (asking for the storage permission first).
 */
public final class PostActivityClickListener implements View.OnClickListener {
    public final PostActivity activity;
    public final int kind;

    public PostActivityClickListener(PostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PostActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.launchCamera();
                return;
            // Every kind other than 0 takes the gallery path, not just kind 1.
            default:
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    Intent galleryIntent = new Intent("android.intent.action.PICK");
                    galleryIntent.setType("image/*");
                    activity.startActivityForResult(galleryIntent, 102);
                } else {
                    // No picker opens on this path. The activity's permission-result callback
                    // receives galleryRequestCode.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.galleryRequestCode);
                }
        }
    }
}
