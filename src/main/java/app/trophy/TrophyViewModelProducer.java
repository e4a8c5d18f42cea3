/*
 * One class serves as three suppliers. The index fixed at construction picks, on each invoke,
 * which of the activity's view-model pieces is read, so every call returns whatever the activity
 * holds at that moment.
 */
package app.trophy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a trophy screen's view-model factory (0), store (1) or creation extras (2) to its lazy
 * view-model lookup.
 */
public class TrophyViewModelProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int index;

    public TrophyViewModelProducer(ComponentActivity activity, int i) {
        super(0);
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Index 2, and any other value besides 0 and 1, falls to default and returns the creation
        // extras.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore store = this.activity.getViewModelStore();
                // Throws a NullPointerException naming viewModelStore if the activity returns
                // null, instead of passing null on.
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
