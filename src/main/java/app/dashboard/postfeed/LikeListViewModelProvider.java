/*
 * Reuses ScreenViewModelProvider unchanged, and the constructor's kind picks which part of the
 * activity's view model setup it supplies.
 */
package app.dashboard.postfeed;

import androidx.activity.ComponentActivity;

/**
 * The view model lazy of LikeList: kind 0 the factory, 1 the store, 2 the creation extras.
 */
public final class LikeListViewModelProvider extends ScreenViewModelProvider {

    public LikeListViewModelProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
