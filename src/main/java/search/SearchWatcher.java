/*
 * Keeps the activity it was built with and hides that activity's soft keyboard on request.
 */
package search;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches a screen's search box; the category screen keeps one as a field and dismisses the
 * keyboard through it before leaving the screen.
 */
public final class SearchWatcher {
    public final Activity activity;

    public SearchWatcher(Activity activity) {
        this.activity = activity;
    }

    /** Hides the soft keyboard from the view that has focus, if any. */
    public final void dismiss() {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Flags 0 set neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
