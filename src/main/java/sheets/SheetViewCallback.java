/*
 * Set as a callback on a BottomSheetBehavior, it changes one view's visibility as the sheet's
 * state changes. Only kind 1 does anything; for any other kind the view is left as it is.
 */
package sheets;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a bottom sheet's state for one view of the screen. Kind 1 is the sheet's close icon:
 * shown while the sheet is expanded (3), hidden otherwise.
 */
public final class SheetViewCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View view;
    public final int kind;

    public SheetViewCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (kind == 1) {
            // Every state except expanded, including dragging, settling, collapsed and
            // half-expanded, gives GONE, so the icon disappears as soon as a drag starts.
            view.setVisibility(newState == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * BottomSheetCallback declares onSlide abstract, so it must be overridden even though slide
     * progress changes nothing here.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
