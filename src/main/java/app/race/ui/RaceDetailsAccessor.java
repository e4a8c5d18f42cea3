/*
 * Lazily hands RaceDetailsActivity's view-model pieces to whoever invokes it, so a single class
 * serves all three lookups a ViewModelProvider needs.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the view model factory, store or creation extras, depending on kind.
public final class RaceDetailsAccessor extends Lambda implements Function0 {
    public final int kind;
    public final RaceDetailsActivity activity;

    public RaceDetailsAccessor(RaceDetailsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Any other kind, such as 2 or -1, returns the
        // creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
