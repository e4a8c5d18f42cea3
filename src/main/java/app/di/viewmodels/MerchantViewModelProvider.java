/*
 * Builds a MerchantViewModel on each get(), with a single MerchantRepository over the ApiService
 * read through ViewModelBindings.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel;
import repository.MerchantRepository;

/**
 * Creates MerchantViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class MerchantViewModelProvider extends ViewModelBindings {
    public MerchantViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // Each call returns a distinct view model and repository, and the provider caches neither.
        return new MerchantViewModel(new MerchantRepository(api()));
    }
}
