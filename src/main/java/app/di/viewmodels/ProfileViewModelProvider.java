/*
 * Builds a ProfileViewModel on each get() from an ItemRepository, a UserRepository, an error
 * parser and the user preferences, all read through ViewModelBindings.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;
import repository.ItemRepository;
import repository.UserRepository;

/**
 * Creates ProfileViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class ProfileViewModelProvider extends ViewModelBindings {
    public ProfileViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // All four arguments are built or fetched anew on each call, so no view model or
        // repository is reused across calls.
        return new ProfileViewModel(new ItemRepository(api()), new UserRepository(api()), new ErrorResponseParser(gson()), userPrefs());
    }
}
