/*
 * Hides the soft keyboard through the input method service, using the window token of the
 * activity's focused view.
 */
package keyboard;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard from the activity's focused view.
 */
public final class KeyboardHelper implements KeyboardManager {
    public final Activity activity;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, a new view stands in, so there is always a view to ask for a
        // window token.
        if (focus == null) {
            focus = new View(activity);
        }
        // "input_method" is the input method service's name, and flag 0 asks for no special hide
        // behaviour.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
