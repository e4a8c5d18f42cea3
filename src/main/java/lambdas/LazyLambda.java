/*
 * Resolves the lazy owner on every call and returns either its store or its extras, chosen by the
 * parity of kind.
 */
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and extras producers of a view model whose owner is resolved lazily: even kinds give
 * the owner's view-model store, odd kinds its creation extras.
 */
public final class LazyLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public LazyLambda(int kind, Lazy owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        // Parity decides the result: kind 4 returns the view-model store, and kind 3 falls through
        // to the extras.
        if (this.kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        // This is checked before the HasDefaultViewModelProviderFactory case because a Fragment
        // also implements that interface. Fragments therefore get ViewModelExtras rather than
        // their own default extras.
        if (storeOwner instanceof Fragment) {
            return ViewModelExtras.of((Fragment) storeOwner);
        }
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        // An owner that is neither a Fragment nor a factory holder gets empty extras rather than
        // null.
        return CreationExtras.Empty.INSTANCE;
    }
}
