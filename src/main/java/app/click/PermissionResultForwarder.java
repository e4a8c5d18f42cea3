/*
 * Passes each received intent and result code to the wrapped LoginManager's f, reordered code
 * first, together with the callback given at construction.
 */
package app.click;

import android.content.Intent;

public final class PermissionResultForwarder implements u2.f_2 {


    public final LoginManager host;
    public final W4.c_2 callback;

    public PermissionResultForwarder(LoginManager host, W4.c_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void a(Intent intent, int resultCode) {
        this.host.f(resultCode, intent, this.callback);
    }

}
