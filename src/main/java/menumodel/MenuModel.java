/*
 * Wraps the platform Menu as one type; PopupMenuInflater inflates resources into its target.
 */
package menumodel;

import android.view.Menu;

/**
 * The menu of a row's popup, that a menu resource is inflated into.
 */
public final class MenuModel {
    public final Menu target;

    public MenuModel(Menu target) {
        this.target = target;
    }
}
