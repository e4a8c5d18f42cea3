/*
 * An activity-result callback that keeps its kind tag and activity, but whose onActivityResult
 * ignores every result, whatever its code or data.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback RegisteredDetailsActivity registers (kind 23). The screen keeps no launcher
 * and starts nothing for a result, so a result changes nothing.
 */
public final class TrophyPhotoListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Activity activity;

    public TrophyPhotoListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Neither the result code nor the data is read.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
