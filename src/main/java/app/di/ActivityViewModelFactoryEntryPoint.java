/*
 * The default casts this to ActivityComponentImpl and asks its viewModelClassNames() for the
 * factory factory. Only an ActivityComponentImpl can use it, and any other implementor throws
 * ClassCastException.
 */
package app.di;

import app.di.ActivityComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Entry point the activity component offers to the view model factories: the factory factory
 * over the activity component's list of Hilt view models.
 */
public interface ActivityViewModelFactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ((ActivityComponentImpl) this).viewModelClassNames().factoryFactory();
    }
}
