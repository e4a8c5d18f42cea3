/*
 * Forwards to NavHostFragment.findNavController. That call walks up from the fragment to the
 * nearest navigation host and throws IllegalStateException when it finds none.
 */
package navhelpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the navigation controller of the host a fragment sits in.
 */
public final class NavControllers {
    private NavControllers() {
    }

    public static NavController find(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
