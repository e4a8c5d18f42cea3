/*
 * invoke returns target unchanged for kind 25; any other kind calls target as a Function0 on every
 * invoke, so target must be one or the cast throws.
 */
package app.splash;

import kotlin.jvm.functions.Function0;

/**
 * The view model owner of the participant page: kind 25 gives the fragment itself, kind 26 the
 * owner the given producer gives.
 */
public final class OwnerLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                return this.target;
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
