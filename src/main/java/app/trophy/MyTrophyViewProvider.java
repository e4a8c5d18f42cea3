/*
 * Zero-argument function that reads one view-model component from the My Trophy activity only when
 * it is invoked, with the component chosen by a mode fixed at construction.
 */
package app.trophy;

import androidx.lifecycle.ViewModelStore;

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy view-model supplier for the My Trophy screen. Modes 1 and 4 return the ViewModelStore,
 * modes 0 and 3 return getDefaultViewModelProviderFactory(), and every other mode returns getDefaultViewModelCreationExtras().
 */
public final class MyTrophyViewProvider extends Lambda implements Function0 {

    /**
     * Mode 2, negative values and any value above 4 all fall to the creation-extras branch.
     */
    public final int mode;
    public final MyTrophyActivity activity;

    public MyTrophyViewProvider(MyTrophyActivity myTrophyActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = myTrophyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // If the activity returns null, this throws with the name viewModelStore instead
                // of passing null on.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
