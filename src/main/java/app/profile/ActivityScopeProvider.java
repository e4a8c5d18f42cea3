/*
 * Maps a mode to one of the activity's three ViewModel helpers when invoked: 0 gives the default
 * factory, 1 gives the ViewModelStore, and any other value gives the default creation extras. The
 * mode is fixed at construction, so each instance always returns the same kind of object.
 */
package app.profile;

import androidx.lifecycle.ViewModelStore;

import com.app.calrelin.feature.dashboard.profile.MyRaceActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityScopeProvider extends Lambda implements Function0 {
    public final int mode;
    public final MyRaceActivity activity;

    public ActivityScopeProvider(final MyRaceActivity activity, final int mode) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1: {
                final ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Throws with the label "viewModelStore" if the activity returns a null store, so
                // callers never receive null from mode 1.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            // Every mode other than 0 and 1 lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
