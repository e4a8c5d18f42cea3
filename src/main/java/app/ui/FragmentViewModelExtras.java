package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The creation extras a fragment (or activity) hands its view-model factory: the fragment as the saved-state
 * and view-model-store owner, and its arguments. The served fragment library (1.4.1) hands none,
 * and the Hilt view-model factory builds each view model's SavedStateHandle from them.
 */
public final class FragmentViewModelExtras {
    private FragmentViewModelExtras() {
    }

    public static CreationExtras of(Fragment fragment) {
        // The saved-state handles can only be set up before the fragment starts; later calls find
        // them already set up by the first view model.
        if (!fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            SavedStateHandleSupport.enableSavedStateHandles(fragment);
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, fragment);
        if (fragment.getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }

    /** The same for an activity (activity 1.3.1 hands none either), with its intent's extras. */
    public static CreationExtras of(androidx.activity.ComponentActivity activity) {
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            SavedStateHandleSupport.enableSavedStateHandles(activity);
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, activity);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, activity.getIntent().getExtras());
        }
        return extras;
    }
}
