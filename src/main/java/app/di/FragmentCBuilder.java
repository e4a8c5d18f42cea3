/*
 * fragment() stores its argument and returns this for chaining. Each build makes a new
 * ActivityComponent from the activity component and that component's singleton component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (app.di.ActivityComponent) for one fragment under its activity
 * component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponent(activityComponent.singletonComponent, activityComponent);
    }
}
