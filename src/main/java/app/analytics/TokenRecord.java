/*
 * Immutable record: all four fields are set once in the constructor and exposed directly, with no
 * checks for null or empty values.
 */
package app.analytics;

/**
 * A stored token: the token, whether it came from the cache, whether it had expired, and its
 * source.
 */
public final class TokenRecord {
    public final String token;
    public final boolean fromCache;
    public final boolean expired;
    public final String source;

    public TokenRecord(String token, boolean fromCache, boolean expired, String source) {
        this.token = token;
        this.fromCache = fromCache;
        this.expired = expired;
        this.source = source;
    }
}
