/*
 * Builds a NotificationViewModel on each get(). Its NotificationRepository gets the ApiService
 * that ViewModelBindings reads from the singleton component.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.dashboard.notification.NotificationViewModel;
import repository.NotificationRepository;

/**
 * Creates NotificationViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class NotificationViewModelProvider extends ViewModelBindings {
    public NotificationViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // HomeViewModel also takes a NotificationRepository, but the two providers never share
        // one: each call here makes its own.
        return new NotificationViewModel(new NotificationRepository(api()));
    }
}
