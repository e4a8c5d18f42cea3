/*
 * Builds a SignupViewModel on each get() from an AuthRepository and an ErrorResponseParser. Unlike
 * the login provider, it passes no preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.pinoyfitness.data.auth.AuthRepository;
import com.app.pinoyfitness.feature.auth.signup.SignupViewModel;

/**
 * Creates SignupViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class SignupViewModelProvider extends ViewModelBindings {
    public SignupViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // The parser wraps the singleton's Gson, and both the repository and the parser are new on
        // every call.
        return new SignupViewModel(new AuthRepository(api()), new ErrorResponseParser(gson()));
    }
}
