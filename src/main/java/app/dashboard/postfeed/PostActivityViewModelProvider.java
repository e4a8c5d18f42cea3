/*
 * Reuses ScreenViewModelProvider unchanged, and the constructor's kind picks which part of the
 * activity's view model setup it supplies.
 */
package app.dashboard.postfeed;

import androidx.activity.ComponentActivity;

/**
 * The view model lazy of PostActivity: kind 0 the factory, 1 the store, 2 the creation extras.
 */
public final class PostActivityViewModelProvider extends ScreenViewModelProvider {

    public PostActivityViewModelProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
