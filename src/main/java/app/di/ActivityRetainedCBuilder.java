/*
 * Takes the singleton component at construction, and each build returns a new
 * ActivityRetainedComponent over it.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component under the singleton component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Returns this so calls chain, and a second call replaces the earlier holder.
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
