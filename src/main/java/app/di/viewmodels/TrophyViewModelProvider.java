/*
 * Builds a TrophyViewModel on each get() from a TrophyRepository, an ErrorResponseParser over the
 * singleton's Gson, and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.repository.TrophyRepository;
import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

/**
 * Creates TrophyViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class TrophyViewModelProvider extends ViewModelBindings {
    public TrophyViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Nothing is cached, so a second call yields another view model with another repository
        // and parser.
        return new TrophyViewModel(new TrophyRepository(api()), new ErrorResponseParser(gson()), userPrefs());
    }
}
