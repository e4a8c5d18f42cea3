/*
 * Routes activity results to the callbacks registered under each request code. It also keeps one
 * process-wide map from login button to manager. The map holds its buttons weakly, so a button
 * that nothing else references drops out together with its entry.
 */
package facebookinternal;

import android.content.Intent;

import com.facebook.login.widget.LoginButton;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one callback per request code and hands each activity result to the callback of its code.
 */
public final class CallbackManagerImpl implements facebookcore.CallbackManager {
    /**
     * The manager each login button was first given; the button keeps only that one.
     */
    private static final Map<LoginButton, CallbackManagerImpl> buttonManagers = new WeakHashMap<>();

    /**
     * Keyed by the boxed request code, so a later put under the same code replaces the earlier
     * callback.
     */
    public final Map<Integer, com.facebook.internal.CallbackManagerImpl.Callback> callbacks = new HashMap<>();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        com.facebook.internal.CallbackManagerImpl.Callback callback = callbacks.get(requestCode);
        // A code nobody registered for is not handled.
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /**
     * Gives null for a button never passed to keep. It is synchronized along with keep because
     * both touch the shared static map.
     */
    public static synchronized CallbackManagerImpl of(LoginButton button) {
        return buttonManagers.get(button);
    }

    public static synchronized void keep(LoginButton button, CallbackManagerImpl manager) {
        buttonManagers.put(button, manager);
    }
}
