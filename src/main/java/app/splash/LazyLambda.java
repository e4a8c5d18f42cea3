/*
 * invoke resolves the Lazy owner and branches on kind: 16 returns the owner's ViewModelStore.
 * Every other kind, not only 17, returns creation extras, tried in this order: fragment, owner
 * with a default factory, then empty.
 */
package app.splash;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * From the lazily found owner of the participant page's view model: kind 16 gives its view model
 * store, kind 17 its creation extras (for a fragment, the owners and arguments Hilt's factory
 * reads).
 */
public final class LazyLambda implements Function0<Object> {
    public final int kind;
    public final Lazy owner;

    public LazyLambda(int kind, Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 16:
                return storeOwner.getViewModelStore();
            default:
                // fragment 1.4.1 gives no extras of its own; Hilt's factory reads the owners from
                // them.
                if (storeOwner instanceof androidx.fragment.app.Fragment) {
                    return lambdas.ViewModelExtras.of((androidx.fragment.app.Fragment) storeOwner);
                }
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                // An owner without a default factory gets the shared empty extras rather than
                // null.
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
