/*
 * Works only when implemented by ActivityRetainedComponent. The default method casts this to that
 * type, takes a SessionTracker from its sessionProvider and returns that tracker's lifecycle
 * field.
 */
package dagger.hilt.android.internal.managers;

import app.di.ActivityRetainedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;

import entrypoints.SessionTracker;

/**
 * Gives the activity-retained lifecycle, the one the component's session tracker holds.
 */
public interface RetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return ((SessionTracker) ((ActivityRetainedComponent) this).sessionProvider.get()).lifecycle;
    }
}
