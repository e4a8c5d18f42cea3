/*
 * Holds the parent application component and a session provider that gives out one shared
 * SessionTracker for each instance of this component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponent implements ActivityBuilderEntryPoint,
        dagger.hilt.android.internal.managers.RetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent parentComponent;

    public final ActivityRetainedComponent self = this;

    public final Provider sessionProvider;

    public ActivityRetainedComponent(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
        // DoubleCheck caches the first SessionTracker that SingletonProvider creates and returns
        // it on every later get().
        this.sessionProvider = DoubleCheck.provider(new SingletonProvider());
    }
}
