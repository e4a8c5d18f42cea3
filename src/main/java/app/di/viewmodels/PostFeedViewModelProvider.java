/*
 * Builds a PostFeedViewModel on each get() from a UserRepository, an ErrorResponseParser over the
 * singleton's Gson, and the user preferences.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;
import repository.UserRepository;

/**
 * Creates PostFeedViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class PostFeedViewModelProvider extends ViewModelBindings {
    public PostFeedViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Each call creates a new repository and parser. Only the ApiService, Gson and preferences
        // come from singleton providers.
        return new PostFeedViewModel(new UserRepository(api()), new ErrorResponseParser(gson()), userPrefs());
    }
}
