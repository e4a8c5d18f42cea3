package app.fragment;

import androidx.fragment.app.Fragment;

import app.collections.arrays.NullChecks;

/**
 * Unchecked exception that keeps the fragment it concerns; the fragment is passed to
 * NullChecks.checkParameter before it is stored.
 */
public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        NullChecks.checkParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
