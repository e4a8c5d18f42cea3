/*
 * Mutable holder; query stays null until a caller sets it.
 */
package app.requests;

/**
 * The participant list's search text.
 */
public final class SearchRequest {
    public String query;
}
