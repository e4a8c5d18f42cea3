/*
 * Acts as a zero-argument supplier for the activity's view-model lookup. Each invoke call asks the
 * activity again, so the value is read when it is used, not when the provider is built.
 */
package app.race.coroutines;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity;

// Supplies the activity's view-model factory, store or creation extras, chosen by kind
public final class PackagePaymentProvider extends Lambda implements Function0 {
    public final PackagePaymentActivity activity;
    public final int kind;
    public PackagePaymentProvider(PackagePaymentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        if (kind == 0) {
            return activity.getDefaultViewModelProviderFactory();

        } else if (kind == 1) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        } else {
            // Every kind other than 0 and 1, for example 2, falls through to the creation extras.
            return activity.getDefaultViewModelCreationExtras();
        }

    }
}
