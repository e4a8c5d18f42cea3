/*
 * Reuses ScreenViewModelProvider unchanged, and the constructor's kind picks which part of the
 * activity's view model setup it supplies.
 */
package app.dashboard.postfeed;

import androidx.activity.ComponentActivity;

/**
 * The view model lazy of PostFeedActivity: kind 0 the factory, 1 the store, 2 the creation extras.
 */
public final class PostFeedActivityViewModelProvider extends ScreenViewModelProvider {

    public PostFeedActivityViewModelProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
