/*
 * Returns one of three view-model pieces of a RegisteredDetailsActivity, chosen by the index fixed
 * at construction: 0 gives the default view-model provider factory, 1 gives the view-model store,
 * and any other value gives the default creation extras.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateSupplier extends Lambda implements Function0 {
    public final int index;
    public final RegisteredDetailsActivity activity;

    public ActivityStateSupplier(RegisteredDetailsActivity registeredDetailsActivity, int index) {
        super(0);
        this.index = index;
        this.activity = registeredDetailsActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke calls the activity's getter again.
        switch (index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
