package app.ui;

import app.di.ActivityComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component's own type: app.di.ActivityComponent implements it. It gives fragments
 * their view-model factory from the activity component's list of view models.
 */
public interface UiEntryPoint extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ((ActivityComponent) this).activityModule.viewModelClassNames().factoryFactory();
    }
}
