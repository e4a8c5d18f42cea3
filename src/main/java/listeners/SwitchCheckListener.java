/*
 * One listener class is shared by several switches and dispatches on kind each time a switch's
 * state changes. Kind 1 relabels the switch that fired. Any other kind falls to the empty default
 * and leaves the switch untouched.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * Switch listeners, by kind. 1: the new post's visibility switch reads "Public" or "Private".
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SwitchCheckListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 1:
                // The label follows each toggle, so checked reads Public and unchecked reads
                // Private.
                button.setText(checked ? "Public" : "Private");
                return;
            default:
        }
    }
}
