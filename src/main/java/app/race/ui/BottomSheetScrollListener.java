/*
 * Ties the state of a bottom sheet to the vertical scrolling of a NestedScrollView, comparing each
 * new scroll offset with the previous one on every change callback.
 */
package app.race.ui;

import androidx.core.widget.NestedScrollView;

import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int index;
    public final BottomSheetBehavior behavior;

    public BottomSheetScrollListener(BottomSheetBehavior bottomSheetBehavior, int index) {
        this.index = index;
        this.behavior = bottomSheetBehavior;
    }

    // Collapses the sheet while scrolling down and expands it while scrolling up
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BottomSheetBehavior behavior = this.behavior;
        // Both index branches run the same steps, so the index given to the constructor does not
        // change the behaviour.
        switch (index) {
            case 0: {
                int initialIndex = RaceDetailsActivity.INITIAL_INDEX;
                // 4 is BottomSheetBehavior.STATE_COLLAPSED; scrolling down makes scrollY larger
                // than oldScrollY, for example 120 after 80.
                if (scrollY > oldScrollY) {
                    behavior.setState(4);
                }
                // 3 is STATE_EXPANDED; when scrollY equals oldScrollY, as on a horizontal-only
                // scroll, neither check passes and the sheet keeps its state.
                if (scrollY < oldScrollY) {
                    behavior.setState(3);
                }
                break;
            }
            default: {
                int initialIndex = RaceDetailsActivity.INITIAL_INDEX;
                if (scrollY > oldScrollY) {
                    behavior.setState(4);
                }
                if (scrollY < oldScrollY) {
                    behavior.setState(3);
                }
                break;
            }
        }
    }
}
