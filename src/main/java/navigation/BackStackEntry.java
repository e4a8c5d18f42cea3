/*
 * Subclasses supply the saved-state registry through SavedStateRegistryOwner. context and
 * arguments are plain mutable fields, null until assigned.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * An entry of the navigation back stack: the context it was created in and its arguments; its
 * saved state backs the view models scoped to it.
 */
public abstract class BackStackEntry implements SavedStateRegistryOwner {
    public Context context;
    public Bundle arguments;
}
