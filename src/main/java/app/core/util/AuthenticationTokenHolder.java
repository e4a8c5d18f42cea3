package app.core.util;

import m0.b_2;

/**
 * The current Facebook authentication token: broadcastManager (broadcasts changes), tokenCache
 * (its cache), currentToken (the token).
 */
public final class AuthenticationTokenHolder {
    public static final AuthenticationTokenHolderLock LOCK = new AuthenticationTokenHolderLock();
    public static AuthenticationTokenHolder instance;
    public final b_2 broadcastManager;
    public final Object tokenCache;
    public Object currentToken;

    public AuthenticationTokenHolder(b_2 broadcastManager, Object tokenCache) {
        this.broadcastManager = broadcastManager;
        this.tokenCache = tokenCache;
    }
}
