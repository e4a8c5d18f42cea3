package dagger.hilt.android.internal.managers;

import app.di.ActivityCBuilder;
import app.di.ActivityRetainedComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The activity-retained component's entry point for activity components. ActivityRetainedComponent
 * implements it.
 */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder((ActivityRetainedComponent) this);
    }
}
