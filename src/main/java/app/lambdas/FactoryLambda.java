/*
 * Picks the view model factory only when invoked, reading the owner through a Lazy so the owner is
 * resolved at that moment rather than at construction.
 */
package app.lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view model factory: the owner's default factory, else the fragment's.
 */
public final class FactoryLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FactoryLambda(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object storeOwner = this.owner.getValue();
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // the fragment's own default factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
