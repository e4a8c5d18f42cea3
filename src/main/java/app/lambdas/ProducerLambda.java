/*
 * Returns a view model owner on demand, chosen by kind.
 */
package app.lambdas;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * The view model owner of a fragment: kind 19 gives the fragment itself, kind 20 the owner the
 * given producer gives.
 */
public final class ProducerLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ProducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only 19 is tested: every other kind, not just 20, treats target as a Function0 and
        // returns what it gives, and a target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 19:
                return (Fragment) this.target;
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
