/*
 * Resolves a ViewModelProvider.Factory on demand as a no-argument function. It forces the lazily
 * created store owner and takes that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's own default
 * factory. Both switch branches reach the same result, so the index only decides which branch
 * runs.
 */
package app.profile;

import androidx.lifecycle.ViewModelStoreOwner;

public final class FragmentViewModelStoreOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final int index;
    public final ProfileFragment fragment;
    /**
     * Holds the kotlin.Lazy given to the constructor; invoke casts it back, so it must stay a Lazy
     * whose value is a ViewModelStoreOwner.
     */
    public final Object just;
    
    public FragmentViewModelStoreOwner(ProfileFragment fragment, kotlin.Lazy entryLazy, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.just = entryLazy;
    }
    
    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = null;
        androidx.lifecycle.HasDefaultViewModelProviderFactory owner = null;
        switch (this.index) {
            case 0:
                // getValue creates the owner on first use, so the first call to invoke can trigger
                // that creation.
                ViewModelStoreOwner entry = (ViewModelStoreOwner) ((kotlin.Lazy) this.just).getValue();
                if (entry instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) entry;
                }
                if (owner != null) {
                    factory = owner.getDefaultViewModelProviderFactory();
                }
                // Reached when the owner offers no default factory or returns null for it, e.g. a
                // plain ViewModelStoreOwner.
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                break;
            default:
                ViewModelStoreOwner defaultEntry = (ViewModelStoreOwner) ((kotlin.Lazy) this.just).getValue();
                if (defaultEntry instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) defaultEntry;
                }
                if (owner != null) {
                    androidx.lifecycle.ViewModelProvider.Factory ownerFactory = owner.getDefaultViewModelProviderFactory();
                    if (ownerFactory != null) {
                        factory = ownerFactory;
                    }
                }
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
        }

        return factory;
    }
}
