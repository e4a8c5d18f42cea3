/*
 * The default returns a new FragmentCBuilder on each call and casts this to ActivityComponentImpl,
 * so any other implementor throws ClassCastException.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point for fragment components. ActivityComponentImpl implements
 * it.
 */
public interface FragmentBuilderEntryPoint extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder((ActivityComponentImpl) this);
    }
}
