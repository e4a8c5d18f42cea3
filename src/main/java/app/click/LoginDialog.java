/*
 * Dialog built with a fixed theme resource for a DeviceLoginFragment, keeping a reference to that
 * fragment.
 */
package app.click;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class LoginDialog extends Dialog {
    public final DeviceLoginFragment fragment;

    public LoginDialog(DeviceLoginFragment fragment, FragmentActivity context) {
        super(context, 2132083806);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        DeviceLoginFragment parent = this.fragment;
        // getClass here throws NullPointerException if fragment is null; otherwise back handling
        // stays the default.
        parent.getClass();
        super.onBackPressed();
    }
}
