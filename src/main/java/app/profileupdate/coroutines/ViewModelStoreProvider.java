/*
 * A no-argument function that, on each call, returns one view model part read fresh from the
 * activity. Index 0 gives the default provider factory, and any index other than 0 or 1 gives the
 * default creation extras.
 */
package app.profileupdate.coroutines;

import androidx.lifecycle.ViewModelStore;

import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;

// Producers behind the activity's lazily created view model; index 1 yields the store
public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ProfileUpdateActivity activity;

    public ViewModelStoreProvider(ProfileUpdateActivity profileUpdateActivity, int i) {
        // 0 is the arity required for a Function0.
        super(0);
        this.index = i;
        this.activity = profileUpdateActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke asks the activity again.
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1: {
                ViewModelStore viewModelStore = activity.getViewModelStore();
                return viewModelStore;
            }
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
