/*
 * One class supplies the three lambdas that a lazy view-model lookup needs, told apart by kind.
 * Each invoke reads the activity afresh, so nothing is cached here. Extending Kotlin's Lambda with
 * arity 0 lets Kotlin code treat an instance as a function of no arguments.
 */
package members;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One provider for the member view model's three lookups, chosen by kind: 0 gives the factory, 1
 * the store, any other value the creation extras.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Fails at once with a NullPointerException naming viewModelStore if the activity
                // returns null, rather than passing null on to the lookup.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            // Every kind other than 0 and 1, for example 2 or -1, yields the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
