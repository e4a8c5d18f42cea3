package dagger.hilt.android.internal.managers;

import app.di.ActivityComponentImpl;
import app.di.FragmentCBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The activity component's entry point for fragment components. ActivityComponentImpl implements
 * it.
 */
public interface h extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder((ActivityComponentImpl) this);
    }
}
