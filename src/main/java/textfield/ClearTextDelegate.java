/*
 * Base for the clear-text icon's handler: it keeps the edited field and requires subclasses to
 * refresh the icon.
 */
package textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field (ClickDispatcher 4).
 */
public abstract class ClearTextDelegate {
    public EditText clContent;

    public abstract void refreshIconState();
}
