/*
 * Supplies the activity's view-model pieces lazily as a no-argument function. Each invoke reads
 * the current value from the activity, with no caching.
 */
package app.event.model;

import androidx.lifecycle.ViewModelStore;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeDetailProvider extends Lambda implements Function0 {
    /**
     * 0 and 3 give the default ViewModelProvider factory, 1 and 4 the ViewModelStore, and 2 and
     * every other value the default CreationExtras; the two triples return identical objects.
     */
    public final int kind;
    public final BadgeDetailActivity activity;

    public BadgeDetailProvider(BadgeDetailActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Throws NullPointerException naming viewModelStore if the activity returns null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
