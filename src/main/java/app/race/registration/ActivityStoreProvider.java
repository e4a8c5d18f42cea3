/*
 * Supplies, on each invoke call, one of three view-model pieces of the registration activity: its
 * default provider factory, its view-model store or its default creation extras. The kind given at
 * construction picks the piece. Kinds 0 and 3 give the factory, 1 and 4 the store, and 2 and every
 * other value the creation extras.
 */
package app.race.registration;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

// Returns one of the activity's view-model providers, chosen by kind.
public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final RaceLiveRegistrationActivity activity;

    public ActivityStoreProvider(RaceLiveRegistrationActivity activity, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case (0) -> {
                yield activity.getDefaultViewModelProviderFactory();
            }
            case (1) -> {
                ViewModelStore store = activity.getViewModelStore();
                // Throws if the activity hands back a null store, so kinds 1 and 4 never return
                // null.
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                yield store;
            }

            case (2) -> {
                yield activity.getDefaultViewModelCreationExtras();
            }
            case (3) -> {
                yield activity.getDefaultViewModelProviderFactory();
            }
            case (4) -> {
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                yield store;
            }
            default -> {
                yield activity.getDefaultViewModelCreationExtras();
            }

        };

    }
}
