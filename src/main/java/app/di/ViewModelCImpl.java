/*
 * Holds what the view-model providers read: the singleton and retained components, the saved-state
 * handle and the view-model lifecycle. getHiltViewModelMap builds a new map on every call, loading
 * each provider by reflection and skipping names whose provider class is absent. The assisted map
 * is always empty, so no view model here takes assisted arguments.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The view-model component: one per view model the Hilt factory creates. Each view model of the
 * activity component's list is made by its provider in app.di.viewmodels (named after the view
 * model), over the singleton component's bindings and the repositories built on them. A provider
 * is looked up by name, so a view model whose screen does not build yet leaves only its own entry
 * out.
 */
public final class ViewModelCImpl implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;
    /**
     * Every element must be a String, because each one is cast when the map is built.
     */
    public final Set<?> viewModelNames;

    public ViewModelCImpl(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle, Set<?> viewModelNames) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        this.viewModelNames = viewModelNames;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each call makes new provider instances, and none is kept between calls.
        HashMap<String, Provider<ViewModel>> providers = new HashMap<>();
        for (Object name : viewModelNames) {
            Provider<ViewModel> provider = provider((String) name);
            if (provider != null) {
                providers.put((String) name, provider);
            }
        }
        // The map is keyed by name strings and matches a class by its name when it is looked up.
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    private Provider<ViewModel> provider(String viewModelName) {
        // Keeps the text after the last dot. Example: "a.b.FeedViewModel" loads
        // "app.di.viewmodels.FeedViewModelProvider", and a name with no dot is used whole.
        String simpleName = viewModelName.substring(viewModelName.lastIndexOf('.') + 1);
        try {
            Class<?> type = Class.forName("app.di.viewmodels." + simpleName + "Provider");
            // The provider class needs a public constructor taking ViewModelCImpl, and a missing
            // constructor or a throwing one ends in IllegalStateException.
            return (Provider<ViewModel>) type.getConstructor(ViewModelCImpl.class).newInstance(this);
        } catch (ClassNotFoundException notBuilt) {
            // Only a class that cannot be found counts as not built, and its name is left out of
            // the map.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
