/*
 * Lets the activity-retained component start activity components. Each call returns a new
 * ActivityCBuilder over this object, cast to app.di.ActivityRetainedComponent, so any other
 * implementor throws ClassCastException.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The activity-retained component's entry point for activity components. ActivityRetainedComponent
 * implements it.
 */
public interface ActivityBuilderEntryPoint extends ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder((ActivityRetainedComponent) this);
    }
}
