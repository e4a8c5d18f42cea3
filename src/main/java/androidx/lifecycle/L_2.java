package androidx.lifecycle;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

/**
 * Shared preferences the Facebook authentication token is cached in (kind 8).
 */
public final class L_2 {
    public final int kind;
    public final Object m;

    public L_2(int kind) {
        this.kind = kind;
        this.m = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
    }
}
