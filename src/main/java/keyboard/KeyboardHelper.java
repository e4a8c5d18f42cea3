package keyboard;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the activity it was made for.
 */
public final class KeyboardHelper {
    public final Activity activity;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public final void hideKeyboard() {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
