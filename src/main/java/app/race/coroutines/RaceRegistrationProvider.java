/*
 * A zero-argument supplier that reads the registration activity's view-model factory, store or
 * creation extras each time invoke runs, so nothing is captured when the provider is built.
 */
package app.race.coroutines;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;

// Supplies the activity's view-model factory, store or creation extras, chosen by kind
public final class RaceRegistrationProvider extends Lambda implements Function0 {
    public final int kind;
    public final RaceRegistrationActivity activity;
    public RaceRegistrationProvider(RaceRegistrationActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // Kinds 3 and 4 repeat 0 and 1, and the default repeats 2. Any kind other than 0, 1, 3 or
        // 4, for example 5 or -1, returns the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = activity.getViewModelStore();
                return viewModelStore;
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                viewModelStore = activity.getViewModelStore();
                return viewModelStore;
            default:
                return activity.getDefaultViewModelCreationExtras();
        }

    }
}
