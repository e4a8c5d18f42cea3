/*
 * Click handler for a bottom sheet shown over HomeActivity. Index 0 opens SubmitDetailsActivity
 * and any other index opens PostActivity; in both cases the new screen is started from the
 * activity before the sheet is dismissed.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.calrelin.feature.dashboard.postfeed.PostActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 is special, and every other value takes the default.
     */
    public final int index;
    public final HomeActivity activity;
    public final BottomSheetDialog sheet;

    public BottomSheetClickListener(HomeActivity activity, BottomSheetDialog sheet, int index) {
        this.index = index;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog sheet = this.sheet;
        HomeActivity homeActivity = this.activity;
        switch (this.index) {
            case 0: {
                int initialIndex = HomeActivity.initialIndex;
                // checkNotNullParameter throws NullPointerException naming the parameter if the
                // captured value is null.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
                homeActivity.startActivity(new Intent(homeActivity, SubmitDetailsActivity.class));
                // Dismissed after the launch; if startActivity throws, dismiss is not reached and
                // the sheet stays open.
                sheet.dismiss();
                break;
            }
            default: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
                homeActivity.startActivity(new Intent(homeActivity, PostActivity.class));
                sheet.dismiss();
                break;
            }
        }
    }
}
