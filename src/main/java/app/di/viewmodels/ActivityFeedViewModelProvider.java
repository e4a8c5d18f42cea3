/*
 * Builds an ActivityFeedViewModel on each get(), passing the component up to ViewModelBindings so
 * that the repository's ApiService is read from the singleton component.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel;
import repository.ActivityFeedRepository;

/**
 * Creates ActivityFeedViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class ActivityFeedViewModelProvider extends ViewModelBindings {
    public ActivityFeedViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Nothing is cached here, so each call returns a new view model with its own repository.
        return new ActivityFeedViewModel(new ActivityFeedRepository(api()));
    }
}
