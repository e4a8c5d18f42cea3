/*
 * invoke returns target for kind 10; any other kind casts target to Function0 and calls it on
 * every invoke, returning whatever it gives.
 */
package app.splash;

import kotlin.jvm.functions.Function0;

/**
 * The view model owner of a fragment: kind 10 gives the fragment itself, kind 11 the owner the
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
        switch (this.kind) {
            case 10:
                return this.target;
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
