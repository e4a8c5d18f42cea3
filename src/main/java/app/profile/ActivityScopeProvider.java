package app.profile;

import androidx.lifecycle.ViewModelStore;

import com.app.calrelin.feature.dashboard.profile.MyRaceActivity;

import functions.Producer;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies activity-scoped objects by mode: 0 and any other value call the activity's own
 * accessors, 1 returns its ViewModelStore.
 */
public final class ActivityScopeProvider extends LambdaBase implements Producer {
    public final int mode;
    public final MyRaceActivity activity;

    public ActivityScopeProvider(final MyRaceActivity activity, final int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object produce() {
        switch (mode) {
            case 0:
                return this.activity.x();
            case 1: {
                final ViewModelStore viewModelStore = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default:
                return this.activity.b();
        }
    }
}
