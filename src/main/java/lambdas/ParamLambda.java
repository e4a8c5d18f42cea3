/*
 * Produces a view-model owner either directly or by calling another producer, depending on kind.
 */
package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the log-in and sign-up screens' view models: kind 7 gives the fragment
 * itself, kinds 8 and 9 the owner that the producer in source gives.
 */
public final class ParamLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public ParamLambda(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 7 returns source as it is. Every other kind treats source as a zero-argument
        // producer and calls it again on each invoke, so a source of any other type fails with a
        // ClassCastException.
        if (this.kind == 7) {
            return this.source;
        }
        return (ViewModelStoreOwner) ((Function0) this.source).invoke();
    }
}
