/*
 * Builds a SplashViewModel on each get() from a LoginRepository over the ApiService, plus the
 * token and user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.splash.SplashViewModel;
import login.LoginRepository;

/**
 * Creates SplashViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class SplashViewModelProvider extends ViewModelBindings {
    public SplashViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Every call makes a new view model and repository. The preferences are fetched from the
        // singleton providers each time.
        return new SplashViewModel(new LoginRepository(api()), tokenPrefs(), userPrefs());
    }
}
