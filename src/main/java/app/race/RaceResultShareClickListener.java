/*
 * Dispatches clicks on the race result share screen by index. Two buttons record the image source
 * as gallery or camera and then call pickImageFromGallery. The other two call saveImage, one with
 * sharing set to false and one with it set to true.
 */
package app.race;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.feature.dashboard.result.RaceResultShareActivity;

public final class RaceResultShareClickListener implements View.OnClickListener {
    public final RaceResultShareActivity activity;
    // Selects which of the share screen's buttons this listener serves.
    public final int index;

    public RaceResultShareClickListener(RaceResultShareActivity raceResultShareActivity, int i) {
        this.activity = raceResultShareActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        RaceResultShareActivity raceResultShareActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = RaceResultShareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(raceResultShareActivity, "this$0");
                // imageSource is set before pickImageFromGallery is called; the camera button
                // calls the same method and differs only in the value stored here.
                raceResultShareActivity.imageSource = "gallery";
                raceResultShareActivity.pickImageFromGallery();
                return;
            case 1:
                int i2 = RaceResultShareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(raceResultShareActivity, "this$0");
                raceResultShareActivity.imageSource = "camera";
                raceResultShareActivity.pickImageFromGallery();
                return;
            case 2:
                int i3 = RaceResultShareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(raceResultShareActivity, "this$0");
                // sharing is set before saveImage runs; this branch stores false and the default
                // branch stores true, and saveImage is called the same way in both.
                raceResultShareActivity.sharing = false;
                raceResultShareActivity.saveImage();
                return;
            default:
                int i4 = RaceResultShareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(raceResultShareActivity, "this$0");
                raceResultShareActivity.sharing = true;
                raceResultShareActivity.saveImage();
                return;
        }
    }
}
