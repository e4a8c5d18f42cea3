/*
 * Each invoke reads the owner through the Lazy, so the first call of either producer creates the
 * owner and later calls reuse it. The kind is fixed at construction and picks between the store
 * and the extras. Two instances that share one Lazy therefore read the same owner.
 */
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Store and extras producers of a fragment's view-model lazy, read from the lazily resolved owner:
 * kinds 12 and 14 give its store, the others its default creation extras (empty when it has none).
 */
public final class LazyProducerFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.Lazy owner;

    public LazyProducerFunction(int kind, kotlin.Lazy owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the Lazy yields something that is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner entry = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 12:
            case 14:
                return entry.getViewModelStore();
            // Any kind other than 12 and 14, for example 13, takes this branch. Both a missing
            // factory interface and null extras end in CreationExtras.Empty.
            default:
                CreationExtras extras = null;
                if (entry instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) entry).getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
        }
    }
}
