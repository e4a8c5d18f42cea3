/*
 * Builds a LoginViewModel on each get(), giving it an AuthRepository, an error parser over the
 * singleton's Gson, and both the token and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.pinoyfitness.data.auth.AuthRepository;
import com.app.pinoyfitness.feature.auth.login.LoginViewModel;

/**
 * Creates LoginViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class LoginViewModelProvider extends ViewModelBindings {
    public LoginViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // No instance is kept between calls, so the view model and its helpers are new each time.
        return new LoginViewModel(new AuthRepository(api()), new ErrorResponseParser(gson()), tokenPrefs(), userPrefs());
    }
}
