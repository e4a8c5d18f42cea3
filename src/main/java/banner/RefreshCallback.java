/*
 * Single-method listener, so a lambda can implement it.
 */
package banner;

/**
 * Told when the banner's reload is tapped.
 */
public interface RefreshCallback {
    void onRefresh();
}
