/*
 * Back-press callback that ends its owner activity while it is enabled.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press handler of a screen: closes the screen.
 */
public final class FinishOnBackPressedCallback extends OnBackPressedCallback {
    public final Activity owner;
    public final int kind;

    public FinishOnBackPressedCallback(Activity owner, int kind) {
        // Passing true enables the callback from the start, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.finish();
    }
}
