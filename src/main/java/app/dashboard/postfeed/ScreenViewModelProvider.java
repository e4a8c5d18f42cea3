/*
 * Returns one object from the activity on each invoke, chosen by kind. 0 gives the factory and 1
 * the store, and any other value, not only 2, falls through to the creation extras. Nothing is
 * cached here, so each invoke asks the activity again.
 */
package app.dashboard.postfeed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * What a screen's view model lazy asks the activity for: kind 0 the factory, 1 the store, 2 the
 * creation extras.
 */
public abstract class ScreenViewModelProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ScreenViewModelProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
