/*
 * Supplies view-model plumbing on demand as a zero-argument Kotlin function. One class stands in
 * for many lambdas, and kind decides at invoke time whether the Lazy owner is resolved to its
 * ViewModelStore or its CreationExtras. Nothing is resolved at construction and nothing is cached
 * here: every invoke calls getValue on the Lazy again, then the store or extras getter. A Kotlin
 * Lazy keeps its value once initialized, so repeated invokes reach the same ViewModelStoreOwner.
 */
package app.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Even kinds from 0 to 24 return the owner's getViewModelStore() result, odd kinds from 1 to 25 return its extras,
 * and every other kind returns owner as is. For kinds 0 to 25, owner must be a Lazy that
 * holds an ViewModelStoreOwner.
 */
public final class OwnerStoreLambda extends Lambda implements Function0 {
    /**
     * Final, so an instance keeps the same branch for its whole life. For example, kind 7 yields
     * extras, while kind 26 skips both lookups.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so a wrong type is only detected when invoke
     * runs, as a ClassCastException.
     */
    public final Object owner;

    /**
     * The constructor checks neither argument. An out-of-range kind or a non-Lazy owner is
     * accepted here and only matters in invoke.
     */
    public OwnerStoreLambda(int kind, Object owner) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The return type is Object, so callers cast the result to ViewModelStore or CreationExtras
     * according to the kind they built.
     */
    @Override
    public final Object invoke() {
        // A null owner makes every kind from 0 to 25 throw NullPointerException at getValue, while
        // the default branch simply returns null.
        switch (this.kind) {
            case 0: {
                // getValue may run the Lazy's initializer on the first invoke, and any exception
                // it throws passes straight out of invoke.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // The store is returned exactly as the owner hands it out; this class adds no
                // wrapper around it.
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty, and so does a HasDefaultViewModelProviderFactory whose getDefaultViewModelCreationExtras()
                // returns null, so extras cases never return null.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                // A non-null extras object from the owner is returned as that same object.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 2: {
                // A Lazy holding null passes the cast, since casting null always succeeds. It then
                // fails with NullPointerException at getViewModelStore, as in every store kind.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                // A null from getValue is not an instance of HasDefaultViewModelProviderFactory.
                // So this branch, like the other extras kinds, returns
                // CreationExtras.Empty.INSTANCE for it instead of throwing.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 4: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 6: {
                // Same lookup as kind 0; the store kinds differ only in the number the constructor
                // received.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 7: {
                // Same extras lookup as kind 1, including the Empty fallback.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 8: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 10: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 11: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 12: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 13: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 14: {
                // If the Lazy holds something that is not a ViewModelStoreOwner, the cast on this
                // line throws ClassCastException. By then getValue has already run the
                // initializer.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 15: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 16: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 17: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 18: {
                // Each invoke of the same instance calls getViewModelStore again rather than
                // reusing an earlier result.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 19: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 20: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 21: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 22: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 23: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }

            case 24: {
                // Kind 24 is the highest kind that returns a store.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelStore store = storeOwner.getViewModelStore();
                return store;
            }
            case 25: {
                // Kind 25 is the highest kind that unwraps the Lazy at all.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtras extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            // Owner is returned without unwrapping here, so it need not be a Lazy; negative
            // kinds also land here.
            default:
                // For example, new OwnerStoreLambda(26, x).invoke() returns x itself, even when x
                // is a Lazy, without calling getValue.
                return this.owner;
        }
    }


}
