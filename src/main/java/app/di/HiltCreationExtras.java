package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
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

    public static CreationExtras of(ComponentActivity activity) {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, activity);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, activity.getIntent().getExtras());
        }
        return extras;
    }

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
