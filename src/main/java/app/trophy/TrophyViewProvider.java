/*
 * Zero-argument function that reads one view-model component from the trophy detail activity only
 * when invoked, with the component chosen by a mode fixed at construction.
 */
package app.trophy;

import androidx.lifecycle.ViewModelStore;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's lazy view-model pieces. Mode 1 gives the ViewModelStore; modes 0 and 2+
 * give whatever getDefaultViewModelProviderFactory() and getDefaultViewModelCreationExtras() return.
 */
public final class TrophyViewProvider extends Lambda implements Function0 {

    /**
     * Any value other than 0 and 1, including negative ones, returns the creation extras.
     */
    public final int mode;
    public final TrophyViewActivity activity;

    public TrophyViewProvider(TrophyViewActivity trophyViewActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = trophyViewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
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
