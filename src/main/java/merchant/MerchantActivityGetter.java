/*
 * Supplies one of three view model lookups from a MerchantActivity as a no-argument function,
 * picked by kind: 0 returns the default provider factory, 1 the view model store, and any other
 * value the default creation extras.
 */
package merchant;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;

public final class MerchantActivityGetter extends Lambda implements Function0 {
    public final int kind;
    public final MerchantActivity activity;

    public MerchantActivityGetter(MerchantActivity merchantActivity, int i) {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.activity = merchantActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // A null store fails here with an exception naming viewModelStore instead of being
                // returned.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
