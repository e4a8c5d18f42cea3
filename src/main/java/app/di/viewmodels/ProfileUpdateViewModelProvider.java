/*
 * Builds a ProfileUpdateViewModel on each get() from an ItemRepository, an AddressRepository and
 * an ErrorResponseParser, all over singleton-component values read through ViewModelBindings.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;
import repository.AddressRepository;
import repository.ItemRepository;

/**
 * Creates ProfileUpdateViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class ProfileUpdateViewModelProvider extends ViewModelBindings {
    public ProfileUpdateViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // api() is called once per repository, so each repository holds whatever the ApiService
        // provider returns on its own call.
        return new ProfileUpdateViewModel(new ItemRepository(api()), new AddressRepository(api()), new ErrorResponseParser(gson()));
    }
}
