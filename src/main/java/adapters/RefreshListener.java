/*
 * Single no-argument callback, onRefresh, for signalling a refresh request.
 */
package adapters;

public interface RefreshListener {
    void onRefresh();
}
