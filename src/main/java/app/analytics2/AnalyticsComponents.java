/*
 * Provides one shared component creator; create passes the given ViewModelLazy to
 * AnalyticsConnectorRegistrar's getComponents lambda and returns whatever that lambda builds.
 */
package app.analytics2;

import app.components.ComponentCreator;
import app.viewmodel.ViewModelLazy;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponents implements ComponentCreator {
    public static final AnalyticsComponents INSTANCE = new AnalyticsComponents();

    @Override
    public final Object create(ViewModelLazy viewModelLazy) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(viewModelLazy);
    }
}
