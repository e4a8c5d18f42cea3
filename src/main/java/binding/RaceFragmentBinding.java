/*
 * One class plays two roles, chosen by type, and first and second hold different things in each.
 * As a builder, first is the singleton component and second the retained component, and the
 * chained setters fill the state that build uses. As a factory source, first is a set of class
 * names and second is the builder, and factoryFactory turns those names into a map.
 */
package binding;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Set;

/**
 * The view-model side of the activity component, in the two forms ActivityComponentImpl builds:
 * type 9 is the view-model component builder (singleton and retained components), type 13 pairs
 * the set of Hilt view-model class names with that builder and gives the factory factory.
 */
public final class RaceFragmentBinding implements ViewModelComponentBuilder {
    public final Object first;
    public final int type;
    public final Object second;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    /** Type 9: the view-model class names, given by the type-13 binding that holds this builder. */
    public Set<?> viewModelNames = java.util.Collections.emptySet();

    public RaceFragmentBinding(Object first, int type, Object second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }

    @Override
    public RaceFragmentBinding savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public RaceFragmentBinding viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelCImpl build() {
        // Call build after both setters, because any unset field is passed as null. viewModelNames
        // stays empty until factoryFactory has run on the type-13 holder.
        return new ViewModelCImpl((AppComponent) first, (ActivityRetainedComponent) second, savedStateHandle, viewModelLifecycle,
                viewModelNames);
    }

    /**
     * Type 13 only: the class names become the key map of Hilt view models, each mapped to true.
     */
    public DefaultViewModelFactories.InternalFactoryFactory factoryFactory() {
        // An empty name set gives an empty map.
        HashMap<String, Boolean> keys = new HashMap<>();
        // Casts first to a Set and each element to String, so on the builder form this throws. As
        // a side effect, the builder in second also receives the same set, and later build calls
        // pass it on.
        for (Object name : (Set<?>) first) {
            keys.put((String) name, Boolean.TRUE);
        }
        ((RaceFragmentBinding) second).viewModelNames = (Set<?>) first;
        // Each call builds a fresh map and a fresh factory factory around the same builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(keys), (ViewModelComponentBuilder) second);
    }
}
