package app.notification.ui;

import androidx.lifecycle.ViewModelStore;

import com.app.calrelin.feature.dashboard.notification.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies one of the activity's view-model dependencies, chosen by index.
public final class ActivityStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects what invoke() returns: 0 gives the default factory, 1 gives the view-model store, and any other
     * value gives the default creation extras.
     */
    public final int index;
    public final NotificationActivity activity;

    public ActivityStoreProvider(NotificationActivity notificationActivity, int i) {
        super(0);
        index = i;
        activity = notificationActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1: {
                ViewModelStore viewModelStore = activity.getViewModelStore();
                // The store is checked for null before it is returned.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default:
                // Every index other than 0 and 1 ends up here, so an out-of-range index does not
                // throw.
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
