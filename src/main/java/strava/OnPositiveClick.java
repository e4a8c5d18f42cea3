/*
 * Built with the list screen, the chosen Strava activity and its time. On a click it turns the
 * on-screen summary card into PNG bytes, returns all three as the screen's result, and then closes
 * the screen.
 */
package strava;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.calrelin.data.connect.HourMinSec;
import com.app.calrelin.data.connect.StravaActivity;
import com.app.calrelin.feature.dashboard.connect.StravaListActivity;

import java.io.ByteArrayOutputStream;

/**
 * Yes on the Strava pick dialog: returns the activity ("strava"), its split time ("hms") and the
 * filled summary card as PNG bytes ("bitmap") to the screen that asked (request 103).
 */
public final class OnPositiveClick implements DialogInterface.OnClickListener {
    public final StravaListActivity activity;
    public final StravaActivity stravaActivity;
    public final HourMinSec hms;

    public OnPositiveClick(StravaListActivity activity, StravaActivity stravaActivity, HourMinSec hms) {
        this.activity = activity;
        this.stravaActivity = stravaActivity;
        this.hms = hms;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        View card = activity.getBinding().stravaCard;
        // createBitmap throws when the width or height is 0, which a card not yet laid out
        // reports. The max turns such a card into a 1 by 1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Intent intent = new Intent();
        intent.putExtra("hms", hms);
        intent.putExtra("strava", stravaActivity);
        intent.putExtra("bitmap", stream.toByteArray());
        // The result must be set before finish for the calling screen to receive it.
        activity.setResult(StravaListActivity.RESULT_OK, intent);
        dialogInterface.dismiss();
        activity.finish();
    }
}
