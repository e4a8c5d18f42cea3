/*
 * Builds a RewardViewModel on each get() with an OrderRepository, an ErrorResponseParser and the
 * user preferences, all resolved through ViewModelBindings.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.reward.RewardViewModel;
import repository.OrderRepository;

/**
 * Creates RewardViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class RewardViewModelProvider extends ViewModelBindings {
    public RewardViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Nothing is cached, so each call returns a separate view model with its own repository
        // and parser.
        return new RewardViewModel(new OrderRepository(api()), new ErrorResponseParser(gson()), userPrefs());
    }
}
