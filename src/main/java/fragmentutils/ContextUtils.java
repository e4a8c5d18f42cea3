/*
 * Returns true when Hilt's fragment getContext fix is disabled for the given context's app, as
 * FragmentGetContextFix reports it.
 */
package fragmentutils;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Reads Hilt's flag for a fragment's getContext fix.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isHiltWrapper(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
