/*
 * Dialog button handler selected by index. Indices 0 through 4, 7 and 8, and any value outside 0
 * to 8, cancel the dialog, while 5 and 6 return without touching it. HomeMenuClickListener uses
 * index 1 for the "No" button of its exit prompt, and HomeStateCollector uses index 0 for the "No"
 * button of its nickname prompt.
 */
package app.home;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.connect.StravaListActivity;
import com.app.calrelin.feature.dashboard.postfeed.PostActivity;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; it alone picks the branch, and the which argument passed to onClick
     * is ignored.
     */
    public final int index;

    public DismissDialogListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (index) {
            case 0: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // cancel() fires any cancel listener set on the dialog and then dismisses it,
                // unlike a plain dismiss().
                dialogInterface.cancel();
                break;
            }
            case 1: {
                int initialIndex = HomeActivity.initialIndex;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
            case 2:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            case 3: {
                int defaultFlag = ConnectActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
            case 4: {
                int defaultFlag = StravaListActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
            // Index 5 leaves the dialog alone; a button on an AlertDialog still dismisses the
            // dialog itself after this listener returns.
            case 5:
                break;
            case 6: {
                int defaultValue = PostActivity.DEFAULT_VALUE;
                break;
            }
            case 7: {
                int initialIndex = RaceDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
            case 8: {
                int initialIndex = TrophyViewActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
            // Covers every index not listed, including negative ones, so an out-of-range index
            // still cancels.
            default: {
                int initialIndex = TrophyViewActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                break;
            }
        }
    }

    private final void noOp(DialogInterface dialogInterface, int which) {
    }
}
