/*
 * Builds a RaceResultViewModel on each get() with a ReviewRepository, an ErrorResponseParser over
 * the singleton's Gson, and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import repository.ReviewRepository;

/**
 * Creates RaceResultViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class RaceResultViewModelProvider extends ViewModelBindings {
    public RaceResultViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // New objects are made on every call. The singleton component supplies only the
        // ApiService, Gson and preferences.
        return new RaceResultViewModel(new ReviewRepository(api()), new ErrorResponseParser(gson()), userPrefs());
    }
}
