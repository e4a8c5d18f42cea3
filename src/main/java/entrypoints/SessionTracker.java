/*
 * Holds one Hilt retained lifecycle, made with the holder and never replaced, since the field is
 * final.
 */
package entrypoints;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The activity-retained lifecycle: one per retained component, cleared when the activity's
 * retained view model is cleared.
 */
public final class SessionTracker {
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
}
