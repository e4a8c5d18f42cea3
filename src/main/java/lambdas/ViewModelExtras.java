/*
 * Builds a fragment's view-model creation extras by hand, each key from SavedStateHandleSupport or
 * ViewModelProvider.
 */
package lambdas;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The creation extras of a fragment's view model: the fragment as saved-state and store owner, its
 * arguments and the application, which the injecting view-model factory reads.
 */
public final class ViewModelExtras {
    private ViewModelExtras() {
    }

    public static CreationExtras of(Fragment fragment) {
        MutableCreationExtras extras = new MutableCreationExtras();
        // The same fragment fills both owner keys, so the saved-state handle is tied to this
        // fragment's registry and store.
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, fragment);
        Bundle arguments = fragment.getArguments();
        // Without arguments the default-args key is left unset rather than set to an empty bundle.
        if (arguments != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        // requireActivity throws an IllegalStateException when the fragment is not attached, so
        // this method must run after attachment.
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, fragment.requireActivity().getApplication());
        return extras;
    }
}
