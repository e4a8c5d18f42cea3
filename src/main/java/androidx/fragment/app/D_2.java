package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press handler of a screen: closes the screen.
 */
public final class D_2 extends OnBackPressedCallback {
    public final Activity owner;
    public final int kind;

    public D_2(Activity owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.finish();
    }
}
