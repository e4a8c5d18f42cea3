package Y2;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root, kept as target.
 */
public final class SelectorManager {
    public final View target;

    public SelectorManager(int kind, View target) {
        this.target = target;
    }
}
