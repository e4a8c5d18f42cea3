/*
 * Wraps Hilt's view-model factory so every create call sees extras built from the owner itself.
 * factory picks an activity or a fragment as the owner. OwnerExtrasFactory.create builds that
 * owner's extras with of, keeps the caller's view-model key, enables saved-state handles while the
 * owner is still being created, and hands the merged extras to the wrapped factory. The
 * enableSavedStateHandles overloads let owners do that step early themselves.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The view-model creation extras Hilt's view-model factory reads (the saved-state and view-model
 * store owners, the default arguments). activity 1.3.1 and fragment 1.4.1, the versions served
 * here, give none (later versions do), so the Hilt base classes give them.
 */
public final class HiltCreationExtras {
    private HiltCreationExtras() {
    }

    /** Called from the constructor, before the owner's state is restored. */
    public static void enableSavedStateHandles(ComponentActivity activity) {
        SavedStateHandleSupport.enableSavedStateHandles(activity);
    }

    /** Called from the constructor, before the owner's state is restored. */
    public static void enableSavedStateHandles(Fragment fragment) {
        SavedStateHandleSupport.enableSavedStateHandles(fragment);
    }

    /**
     * Hilt's view-model factory, given the owner's extras whatever extras the caller passes:
     * activity-ktx 1.3.1 and fragment-ktx 1.4.1 (by viewModels()) pass none.
     */
    public static ViewModelProvider.Factory factory(ComponentActivity activity, ViewModelProvider.Factory hiltFactory) {
        // The activity is the owner and the fragment slot stays null.
        return new OwnerExtrasFactory(hiltFactory, activity, null);
    }

    public static ViewModelProvider.Factory factory(Fragment fragment, ViewModelProvider.Factory hiltFactory) {
        return new OwnerExtrasFactory(hiltFactory, null, fragment);
    }

    /**
     * factory always sets exactly one of activity and fragment, and when both are set the activity
     * wins. With neither set, create throws NullPointerException.
     */
    static final class OwnerExtrasFactory implements ViewModelProvider.Factory {
        private final ViewModelProvider.Factory hiltFactory;
        private final ComponentActivity activity;
        private final Fragment fragment;

        OwnerExtrasFactory(ViewModelProvider.Factory hiltFactory, ComponentActivity activity, Fragment fragment) {
            this.hiltFactory = hiltFactory;
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // Apart from the view-model key copied below, the caller's extras are dropped, so the
            // owner's default arguments replace any the caller passed.
            MutableCreationExtras merged = new MutableCreationExtras(activity != null ? of(activity) : of(fragment));
            String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
            if (key != null) {
                merged.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
            }
            // Owners that did not enable saved-state handles in their constructor do it here,
            // while still being created.
            Lifecycle lifecycle = activity != null ? activity.getLifecycle() : fragment.getLifecycle();
            SavedStateRegistry registry = activity != null ? activity.getSavedStateRegistry() : fragment.getSavedStateRegistry();
            // Enabling is done only when no provider is registered yet and the owner has not
            // reached STARTED, because the library rejects the call after CREATED. Example: a
            // fragment still in CREATED without the provider gets it registered, while one already
            // STARTED is passed on unchanged.
            if (registry.getSavedStateProvider(SAVED_STATE_KEY) == null
                    && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                if (activity != null) {
                    enableSavedStateHandles(activity);
                } else {
                    enableSavedStateHandles(fragment);
                }
            }
            return hiltFactory.create(modelClass, merged);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // With empty extras no view-model key is copied, so only the owner's extras go
            // through.
            return create(modelClass, CreationExtras.Empty.INSTANCE);
        }
    }

    /** The key lifecycle-viewmodel-savedstate registers its saved-state provider under. */
    static final String SAVED_STATE_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    /**
     * Default arguments are set only when the intent and its extras both exist. An activity
     * started without extras gets just the two owner keys, so its handle has no defaults.
     */
    public static CreationExtras of(ComponentActivity activity) {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, activity);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, activity.getIntent().getExtras());
        }
        return extras;
    }

    /**
     * A fragment with null arguments likewise gets only the two owner keys.
     */
    public static CreationExtras of(Fragment fragment) {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, fragment);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }
}
