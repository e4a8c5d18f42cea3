/*
 * Base for the password icon's handler: it keeps the field whose text is shown or hidden and
 * requires subclasses to refresh the icon.
 */
package textfield;

import android.widget.EditText;

/**
 * The show/hide password end icon of a text field (ClickDispatcher 6).
 */
public abstract class PasswordToggleDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
