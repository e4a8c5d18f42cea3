/*
 * Forwards a returned page's result to the activity. On RESULT_OK, the result's data becomes the
 * activity's own OK result and the activity closes. Any other code, including cancel, leaves the
 * activity open with its result untouched.
 */
package click;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Results of pages opened for a result, by kind. 25: the payment page of the package payment
 * screen; a paid registration passes the page's result on to the registration form and closes.
 */
public final class TrophyPhotoListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Activity activity;

    public TrophyPhotoListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // setResult must come before finish so the result is in place when the activity
            // closes.
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
