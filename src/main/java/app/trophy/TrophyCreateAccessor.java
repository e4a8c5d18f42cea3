/*
 * Function0 that hands out view model plumbing from a TrophyCreateActivity. The kind chosen at
 * construction decides whether invoke returns the default factory, the view model store or the
 * default creation extras, each read only at the moment invoke runs.
 */
package app.trophy;

import androidx.lifecycle.ViewModelStore;
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyCreateAccessor extends Lambda implements Function0 {
    public final int kind;
    public final TrophyCreateActivity activity;

    public TrophyCreateAccessor(TrophyCreateActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // supplies one of the activity's view model dependencies, selected by kind
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are matched explicitly; every other value falls through to the creation
        // extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Throws if the activity reports no store, so kind 1 never returns null.
                Intrinsics.checkNotNull(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
