/*
 * Builds a FollowViewModel on each get(), with a FollowRepository that itself takes both the
 * ApiService and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.dashboard.follow.FollowViewModel;
import repository.FollowRepository;

/**
 * Creates FollowViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class FollowViewModelProvider extends ViewModelBindings {
    public FollowViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // userPrefs() is called twice, so the repository and the view model each get the result of
        // a separate provider call.
        return new FollowViewModel(new FollowRepository(api(), userPrefs()), userPrefs());
    }
}
