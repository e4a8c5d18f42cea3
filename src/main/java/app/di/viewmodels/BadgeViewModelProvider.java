/*
 * Builds a BadgeViewModel on each get(), with a ProfileRepository over the ApiService and an
 * ErrorResponseParser over the singleton's Gson.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel;
import repository.ProfileRepository;

/**
 * Creates BadgeViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class BadgeViewModelProvider extends ViewModelBindings {
    public BadgeViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Each call makes a new view model, repository and parser. Only the ApiService and Gson
        // come from the singleton providers.
        return new BadgeViewModel(new ProfileRepository(api()), new ErrorResponseParser(gson()));
    }
}
