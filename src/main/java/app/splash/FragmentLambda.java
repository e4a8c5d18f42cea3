/*
 * Function0 whose invoke returns the fragment given at construction, the same object on every
 * call.
 */
package app.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's view models: returns the fragment itself, so the view model
 * lives in the fragment's own store. The kind names the fragment that built it.
 */
public final class FragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentLambda(int kind, Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
