/*
 * Returns one of three view model lookups for the race category screen each time it is invoked.
 * Index 0 gives the default factory and index 1 gives the view model store; any other index gives
 * the default creation extras.
 */
package app.race;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity;

public final class RaceCategoryViewModelProducer extends Lambda implements Function0 {
    public final RaceCategoryActivity activity;
    // 0 yields the factory, 1 the store, anything else the creation extras.
    public final int index;

    public RaceCategoryViewModelProducer(RaceCategoryActivity raceCategoryActivity, int i) {
        super(0);
        this.activity = raceCategoryActivity;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore store = this.activity.getViewModelStore();
                // Throws when the activity returns a null store, so the failure surfaces here
                // instead of inside view model creation.
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
