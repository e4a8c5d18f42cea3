/*
 * Passes each result it receives, code first and then intent, to the wrapped LoginManager's f with
 * a null third argument.
 */
package app.click;

import android.content.Intent;

public final class ActivityResultForwarder implements u2.f_2 {

    public final LoginManager host;

    public ActivityResultForwarder(LoginManager host) {
        this.host = host;
    }


    @Override
    public final void a(Intent intent, int resultCode) {
        LoginManager loginManager = this.host;

        loginManager.f(resultCode, intent, null);
    }
}
