/*
 * Abstract base holding an untyped, mutable callback slot that starts out null.
 */
package banner;

/**
 * A view holder owner whose click asks its callback to reload (ClickDispatcher 8). The callback is
 * set by the screen that shows it and must be a RefreshCallback.
 */
public abstract class RefreshBanner {
    public Object callback;
}
