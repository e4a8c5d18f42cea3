/*
 * Parity decides the result: kind 4 returns the store and kind 5 the extras; a negative odd kind
 * also counts as odd because its remainder is -1.
 */
package app.splash;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a lazily resolved ViewModelStoreOwner: even kinds return its store, odd kinds its default
 * creation extras (CreationExtras.Empty when it has none).
 */
public final class OwnerLazyLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public OwnerLazyLambda(int kind, Lazy owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner lazily; a value that is not a ViewModelStoreOwner fails the
        // cast.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (this.kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        CreationExtras extras = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        // A null from the owner's extras is replaced by the empty extras too.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
