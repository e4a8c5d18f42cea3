/*
 * Supplies the rounded-rectangle outline of an ImageFilterView, sized to the view's current width
 * and height. Mode 0 derives the corner radius from getRoundPercent; any other mode uses getRound.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    /**
     * Only 0 is distinguished; any other value, negatives included, selects the fixed radius.
     */
    public final int mode;
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * The View argument is ignored. Bounds and radius always come from the ImageFilterView given
     * at construction.
     */
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                // Corner radius as a fraction of the smaller side.
                int w = this.view.getWidth();
                int h = this.view.getHeight();

                // For a 200 by 100 view with a round percent of 0.5, the radius is 100 * 0.5 / 2 = 25.
                outline.setRoundRect(
                        0, 0, w, h,
                        Math.min(w, h)
                                * this.view.getRoundPercent() / 2f
                );
                break;
            }

            default: {
                // Fixed corner radius.
                outline.setRoundRect(
                        0, 0,
                        this.view.getWidth(),
                        this.view.getHeight(),
                        this.view.getRound()
                );
                break;
            }
        }

    }
}
