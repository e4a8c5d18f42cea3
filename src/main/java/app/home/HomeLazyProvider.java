/*
 * Zero-argument function that returns one of HomeActivity's ViewModel pieces, chosen by index: 0
 * gives the default ViewModelProvider.Factory, 1 the ViewModelStore, and any other index the
 * default CreationExtras. Each call reads the activity again, so the value is fetched when
 * invoked, not when the object is constructed.
 */
package app.home;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class HomeLazyProvider extends Lambda implements Function0 {
    public final int index;
    public final HomeActivity activity;

    public HomeLazyProvider(HomeActivity homeActivity, int index) {
        // Lambda's constructor takes the arity, 0 here to match Function0.
        super(0);
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                Intrinsics.checkNotNull(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
