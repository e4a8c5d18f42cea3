package app.notification.ui;

import androidx.lifecycle.ViewModelStore;

import com.app.pinoyfitness.feature.dashboard.notification.NotificationActivity;

import app.collections.arrays.i_2;
import app.collections.arrays.j_2;

// Supplies one of the activity's view-model dependencies, chosen by index.
public final class ActivityStoreProvider extends j_2 implements q6.a_2 {
    /**
     * Selects what c() returns: 0 gives activity.x(), 1 gives the view-model store, and any other
     * value gives activity.b().
     */
    public final int index;
    public final NotificationActivity activity;

    public ActivityStoreProvider(NotificationActivity notificationActivity, int i) {
        super(0);
        index = i;
        activity = notificationActivity;
    }

    @Override
    public final Object c() {
        switch (index) {
            case 0:
                return activity.x();
            case 1: {
                ViewModelStore viewModelStore = activity.q();
                // The store is checked for null before it is returned.
                i_2.d(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default:
                // Every index other than 0 and 1 ends up here, so an out-of-range index does not
                // throw.
                return activity.b();
        }
    }
}
