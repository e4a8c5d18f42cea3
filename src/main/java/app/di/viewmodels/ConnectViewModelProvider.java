/*
 * Builds a ConnectViewModel on each get(), giving it a StravaClient, the token preferences and an
 * error parser, all resolved through the singleton component.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import app.network.StravaService;
import app.ui.ErrorResponseParser;
import client.StravaClient;
import com.app.calrelin.feature.dashboard.connect.ConnectViewModel;

/**
 * Creates ConnectViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class ConnectViewModelProvider extends ViewModelBindings {
    public ConnectViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // The Strava service comes straight from the singleton's stravaRetrofitProvider rather
        // than from api(). The cast throws ClassCastException if that provider yields another
        // type.
        return new ConnectViewModel(new StravaClient((StravaService) singleton().stravaRetrofitProvider.get()), tokenPrefs(), new ErrorResponseParser(gson()));
    }
}
