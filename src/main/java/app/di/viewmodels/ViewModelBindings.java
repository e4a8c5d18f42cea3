/*
 * Base of the view-model providers. Each subclass is a javax.inject Provider whose get() builds
 * one view model, and it reaches the singleton component's providers through the ViewModelCImpl
 * passed up from its constructor. The typed accessors here are what those get() methods call.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.AppComponent;
import app.di.ViewModelCImpl;
import app.network.ApiService;
import app.ui.DateUtils;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * The singleton bindings the view models are created with, read through the view-model
 * component that a provider belongs to.
 */
public abstract class ViewModelBindings implements Provider<ViewModel> {
    public final ViewModelCImpl component;

    protected ViewModelBindings(ViewModelCImpl component) {
        this.component = component;
    }

    public final AppComponent singleton() {
        return component.singletonComponent;
    }

    /**
     * Each accessor calls get() on a singleton provider and casts the result, so every call is a
     * fresh lookup rather than a kept value.
     */
    public final ApiService api() {
        return (ApiService) singleton().apiServiceProvider.get();
    }

    public final UserPrefs userPrefs() {
        return (UserPrefs) singleton().contextHolderProvider.get();
    }

    public final TokenPrefs tokenPrefs() {
        return (TokenPrefs) singleton().httpClientBuilderProvider.get();
    }

    public final DateUtils dateUtils() {
        return (DateUtils) singleton().activityProvider.get();
    }

    public final Gson gson() {
        return (Gson) singleton().gsonProvider.get();
    }
}
