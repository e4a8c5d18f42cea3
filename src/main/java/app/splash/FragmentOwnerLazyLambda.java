/*
 * Resolves the owner Lazy on each invoke and returns a ViewModelProvider.Factory: the owner's
 * default factory when it offers one, otherwise the fragment's.
 */
package app.splash;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory producer of a fragment's view models: the owner's default factory, or the
 * fragment's own when the owner has none. The kind names the fragment that built it.
 */
public final class FragmentOwnerLazyLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FragmentOwnerLazyLambda(Fragment fragment, int kind, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner on the first call and returns the same one after; it must be
        // a ViewModelStoreOwner or the cast throws.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        ViewModelProvider.Factory factory = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        // Also covers an owner that implements HasDefaultViewModelProviderFactory but returns null
        // from it.
        return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
