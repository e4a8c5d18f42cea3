/*
 * Fragment component contract that combines Hilt's fragment component, its view-model factory
 * entry point and several fragment injectors. Its one default method supplies the view-model
 * factory factory.
 */
package app.ui;

import app.dashboard.postfeed.PostFeedFragmentInjector;
import app.di.ActivityComponent;
import app.race.registration.FragmentInjector;
import app.race.ui.ParticipantsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import loginui.LoginEntryPoint;

import webview.WebFragmentInjector;

/**
 * The fragment component's own type: app.di.ActivityComponent implements it. It gives fragments
 * their view-model factory from the activity component's list of view models.
 */
public interface UiEntryPoint extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ParticipantsFragmentInjector, WebFragmentInjector, PostFeedFragmentInjector, LoginEntryPoint,
        FragmentInjector {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Assumes every implementer is an ActivityComponent, or the cast throws. The factory
        // factory is built from the activity module's view-model class names.
        return ((ActivityComponent) this).activityModule.viewModelClassNames().factoryFactory();
    }
}
