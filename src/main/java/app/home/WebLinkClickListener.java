/*
 * Click handler that puts one of three web addresses into an Intent supplied by the caller and
 * starts it from HomeActivity. Index 0 sets the privacy policy page, 1 the list of events page,
 * and any other index the terms and conditions page. The Intent's target is whatever the caller
 * built; only its "url" extra is set here.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class WebLinkClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Changed on each click; putExtra replaces any earlier "url" value on this Intent, so the
     * latest click decides what it carries.
     */
    public final Intent webIntent;
    public final HomeActivity activity;

    public WebLinkClickListener(Intent intent, HomeActivity homeActivity, int index) {
        this.index = index;
        this.webIntent = intent;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent webIntent = this.webIntent;
        HomeActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(webIntent, "$webIntent");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                webIntent.putExtra("url", "https://www.runclub.example/privacy-policy");
                // startActivity throws ActivityNotFoundException if nothing can handle the Intent.
                activity.startActivity(webIntent);
                break;
            }
            case 1: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(webIntent, "$webIntent");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                webIntent.putExtra("url", "https://www.runclub.example/list-of-events");
                activity.startActivity(webIntent);
                break;
            }
            default: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(webIntent, "$webIntent");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                webIntent.putExtra("url", "https://www.runclub.example/terms-and-conditions");
                activity.startActivity(webIntent);
                break;
            }
        }
    }
}
