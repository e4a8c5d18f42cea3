package app.core.util;

/**
 * Lock object guarding the creation of the token manager.
 */
public final class AuthenticationTokenHolderLock {
}
