/*
 * Resolves the lazy owner on each invoke and hands back one of its view model pieces.
 */
package app.lambdas;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * From the lazily found owner: kind 10 gives its view model store, kind 11 its creation extras.
 */
public final class StoreProducerLambda implements Function0<Object> {
    public final int kind;
    public final Lazy owner;

    public StoreProducerLambda(int kind, Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner must be a ViewModelStoreOwner or this cast throws, even on the extras branch.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 10:
                return storeOwner.getViewModelStore();
            // Any kind but 10 lands here, not only 11.
            default:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                // An owner with no default factory gets CreationExtras.Empty, so the view model is
                // created without extras.
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
