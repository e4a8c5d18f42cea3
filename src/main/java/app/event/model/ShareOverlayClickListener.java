/*
 * Routes the share overlay's four buttons. Two of them pick where the photo comes from and then
 * launch the image picker; the other two start the storage-permission save and differ only in
 * whether sharing follows the save.
 */
package app.event.model;

import android.view.View;

import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareOverlayClickListener implements View.OnClickListener {
    /**
     * 0 is gallery, 1 camera, 2 save only, and any other value save then share.
     */
    public final int action;
    public final ShareOverlayActivity activity;

    public ShareOverlayClickListener(ShareOverlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareOverlayActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Set before launchImagePicker runs, so the picker call sees the chosen source.
                activity.imageSource = "gallery";
                activity.launchImagePicker();
                return;
            }
            case 1: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.imageSource = "camera";
                activity.launchImagePicker();
                return;
            }
            case 2: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // False means save without sharing; the flag is set before the permission request
                // starts.
                activity.shareAfterSave = false;
                activity.requestStoragePermissionAndSave();
                return;
            }
            default: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True asks for the saved image to be shared as well.
                activity.shareAfterSave = true;
                activity.requestStoragePermissionAndSave();
                return;
            }
        }
    }
}
