/*
 * Opens the shared preferences store that caches the Facebook authentication token, and keeps the
 * kind number alongside it.
 */
package app.core.util;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

/**
 * Shared preferences the Facebook authentication token is cached in (kind 8).
 */
public final class AuthenticationTokenCache {
    public final int kind;
    public final Object preferences;

    public AuthenticationTokenCache(int kind) {
        this.kind = kind;
        // Mode 0 is Context.MODE_PRIVATE. The SDK's application context is read at construction
        // time.
        this.preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
    }
}
