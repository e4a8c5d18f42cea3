package app.profile;

import androidx.lifecycle.i0_2;

/**
 * Supplies the view-model factory: the lazily resolved entry's own factory when it has one,
 * otherwise the fragment's.
 */
public final class FragmentViewModelStoreOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final int index;
    public final ProfileFragment fragment;
    public final Object just;
    
    public FragmentViewModelStoreOwner(ProfileFragment fragment, e6.e entryLazy, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.just = entryLazy;
    }
    
    @Override
    public final Object c() {
        androidx.lifecycle.e0_2 factory = null;
        androidx.lifecycle.k_2 owner = null;
        // Both branches apply the same fallback; index only selects which one runs.
        switch (this.index) {
            case 0:
                i0_2 entry = (i0_2) ((e6.e) this.just).getValue();
                if (entry instanceof androidx.lifecycle.k_2) {
                    owner = (androidx.lifecycle.k_2) entry;
                }
                if (owner != null) {
                    factory = owner.x();
                }
                if (factory == null) {
                    factory = this.fragment.x();
                }
                break;
            default:
                i0_2 defaultEntry = (i0_2) ((e6.e) this.just).getValue();
                if (defaultEntry instanceof androidx.lifecycle.k_2) {
                    owner = (androidx.lifecycle.k_2) defaultEntry;
                }
                if (owner != null) {
                    androidx.lifecycle.e0_2 ownerFactory = owner.x();
                    if (ownerFactory != null) {
                        factory = ownerFactory;
                    }
                }
                if (factory == null) {
                    factory = this.fragment.x();
                }
        }

        return factory;
    }
}
