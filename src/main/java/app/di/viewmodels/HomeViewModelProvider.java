/*
 * Builds a HomeViewModel on each get() from two repositories, profile and notification, together
 * with DateUtils and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.home.HomeViewModel;
import repository.NotificationRepository;
import repository.ProfileRepository;

/**
 * Creates HomeViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class HomeViewModelProvider extends ViewModelBindings {
    public HomeViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // api() runs once per repository, so each repository gets the ApiService from its own
        // provider call.
        return new HomeViewModel(new ProfileRepository(api()), new NotificationRepository(api()), dateUtils(), userPrefs());
    }
}
