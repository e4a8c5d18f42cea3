/*
 * Collects the activity, then builds its component from the retained component's parent, the
 * retained component, the activity and its saved-state owner. Each build makes a new component.
 */
package app.di;

import android.app.Activity;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component for one activity under its activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(ActivityRetainedComponent activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // Returns this so calls chain, and a second call replaces the earlier activity.
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // An activity that is not a SavedStateRegistryOwner, or none at all if activity() was
        // never called, passes a null owner.
        SavedStateRegistryOwner owner = activity instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) activity : null;
        return new ActivityComponentImpl(activityRetainedComponent.parentComponent, activityRetainedComponent, owner, activity);
    }
}
