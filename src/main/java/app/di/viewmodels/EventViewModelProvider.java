/*
 * Builds an EventViewModel on each get() from an EventRepository, an error parser, the user
 * preferences and DateUtils, each read through ViewModelBindings' accessors.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.ui.ErrorResponseParser;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import repository.EventRepository;

/**
 * Creates EventViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class EventViewModelProvider extends ViewModelBindings {
    public EventViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // The view model and repository are new on each call. The preferences and DateUtils are
        // whatever the singleton providers return on this call.
        return new EventViewModel(new EventRepository(api()), new ErrorResponseParser(gson()), userPrefs(), dateUtils());
    }
}
