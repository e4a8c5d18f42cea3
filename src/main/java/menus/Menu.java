/*
 * Shares its simple name with the platform interface, which is why the wrapped type is written
 * fully qualified.
 */
package menus;

/**
 * The menu of a popup, that a menu resource is inflated into.
 */
public final class Menu {
    public final android.view.Menu target;

    public Menu(android.view.Menu target) {
        this.target = target;
    }
}
