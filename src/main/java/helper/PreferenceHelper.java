/*
 * Wraps the single DialogPresenter given at construction, and the final field keeps that one
 * presenter for good.
 */
package helper;

import app.ui.DialogPresenter;

/** Shows the screens' dialogs through the activity's one DialogPresenter. */
public final class PreferenceHelper {
    public final DialogPresenter dialogPresenter;

    public PreferenceHelper(DialogPresenter dialogPresenter) {
        this.dialogPresenter = dialogPresenter;
    }
}
