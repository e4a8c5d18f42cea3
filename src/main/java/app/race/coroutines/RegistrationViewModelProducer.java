/*
 * Supplies a view-model piece on demand as a Function0. The constructor makes one
 * RaceRegistrationProvider, and every invoke calls that same provider.
 */
package app.race.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;

// The registration form's view-model factory, store or creation extras, chosen by kind as
// RaceRegistrationProvider chooses them: 0 and 3 the factory, 1 and 4 the store, others the extras
public final class RegistrationViewModelProducer extends Lambda implements Function0 {
    public final RaceRegistrationProvider provider;

    public RegistrationViewModelProducer(RaceRegistrationActivity activity, int kind) {
        // Lambda's arity argument; 0 matches Function0's no-argument invoke.
        super(0);
        this.provider = new RaceRegistrationProvider(activity, kind);
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
