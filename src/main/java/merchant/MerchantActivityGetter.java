package merchant;

import androidx.lifecycle.ViewModelStore;

import app.callback.ValueProvider;
import app.collections.arrays.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;

/**
 * One provider for three view-model lookups, chosen by kind: 0 gives the factory, 1 the store, any
 * other value the creation extras.
 */
public final class MerchantActivityGetter extends LambdaBase implements ValueProvider {
    public final int kind;
    public final MerchantActivity activity;

    public MerchantActivityGetter(MerchantActivity merchantActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = merchantActivity;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // Throws with the name "viewModelStore" if the activity has no store yet.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
