/*
 * Hands the sign-up fragment's lazy producers out as one zero-argument Kotlin function, choosing
 * the result by kind. Kind 0 returns the fragment's arguments bundle, and any other kind returns
 * the fragment itself.
 */
package dorrito;

import android.os.Bundle;

import com.app.pinoyfitness.feature.auth.signup.SignupFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producers of the sign-up screen: kind 0 gives its navigation arguments, kind 1 the fragment as
 * the owner of its view model.
 */
public final class SignupLambda extends Lambda implements Function0 {
    public final SignupFragment fragment;
    public final int kind;

    public SignupLambda(SignupFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The arguments are read at call time. A fragment without arguments fails here with an
        // IllegalStateException that names the fragment, rather than returning null.
        if (this.kind == 0) {
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }
        return this.fragment;
    }
}
