package app.splash;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k_2;

import callback.Provider;

import core.LazyValue;

import runtime.LambdaBase;

import viewmodel.EmptyModelExtras;
import viewmodel.ModelExtras;

/**
 * Even kinds from 0 to 24 return the owner's q() result, odd kinds from 1 to 25 return its extras,
 * and every other kind returns owner as is. For kinds 0 to 25, owner must be a LazyValue that
 * holds an i0_2.
 */
public final class OwnerStoreLambda extends LambdaBase implements Provider {
    public final int kind;
    public final Object owner;

    public OwnerStoreLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0: {
                // getValue runs on each call, not at construction, so the owner can be created
                // after this provider.
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                // Nothing is cached here; each call asks the owner again.
                h0_2 store = storeOwner.q();
                return store;
            }
            case 1: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                // Owners that are not k_2 get EmptyModelExtras, and so does a k_2 whose b()
                // returns null, so extras cases never return null.
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            // Cases 2 through 25 repeat the pair in cases 0 and 1 exactly.
            case 2: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 3: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 4: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 5: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 6: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 7: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 8: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 9: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 10: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 11: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 12: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 13: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 14: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 15: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 16: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 17: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 18: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 19: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 20: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 21: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 22: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 23: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }

            case 24: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                h0_2 store = storeOwner.q();
                return store;
            }
            case 25: {
                i0_2 storeOwner = (i0_2) ((LazyValue) this.owner).getValue();
                ModelExtras extras = null;
                if (storeOwner instanceof k_2) {
                    extras = ((k_2) storeOwner).b();
                }
                return extras == null ? EmptyModelExtras.INSTANCE : extras;
            }
            // Owner is returned without unwrapping here, so it need not be a LazyValue; negative
            // kinds also land here.
            default:
                return this.owner;
        }
    }


}
