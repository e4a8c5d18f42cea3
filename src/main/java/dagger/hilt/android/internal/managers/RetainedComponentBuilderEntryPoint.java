/*
 * The default method casts this to AppComponent, so an implementer of any other type fails with
 * ClassCastException. It returns a new ActivityRetainedCBuilder on every call.
 */
package dagger.hilt.android.internal.managers;

import app.di.ActivityRetainedCBuilder;
import app.di.AppComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The singleton component's entry point for activity-retained components (written by hand: no
 * annotation processor runs). AppComponent implements it.
 */
public interface RetainedComponentBuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder((AppComponent) this);
    }
}
