/*
 * Keeps the current Facebook authentication token together with the broadcast manager that
 * announces changes and the cache object. A static field holds one shared holder, and LOCK is a
 * separate object to synchronise on.
 */
package app.core.util;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The current Facebook authentication token: broadcastManager (broadcasts changes), tokenCache
 * (its cache), currentToken (the token).
 */
public final class AuthenticationTokenHolder {
    public static final AuthenticationTokenHolderLock LOCK = new AuthenticationTokenHolderLock();
    public static AuthenticationTokenHolder instance;
    public final LocalBroadcastManager broadcastManager;
    public final Object tokenCache;
    /**
     * Starts as null and is the only field that can change after construction.
     */
    public Object currentToken;

    public AuthenticationTokenHolder(LocalBroadcastManager broadcastManager, Object tokenCache) {
        this.broadcastManager = broadcastManager;
        this.tokenCache = tokenCache;
    }
}
