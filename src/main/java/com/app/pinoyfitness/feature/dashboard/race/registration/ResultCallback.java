/*
 * Forwards a successful activity result to the caller of the hosting activity and finishes that
 * activity.
 */
package com.app.pinoyfitness.feature.dashboard.race.registration;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the payment step: on success the registration screen passes the result on and closes.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Activity activity;

    public ResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancel or any other code leaves the screen open and sets no result.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The payment step's data Intent is passed on as it is, null included.
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
