package navactions;

import androidx.navigation.NavDirections;

/**
 * A navigation action with its destination arguments, as the navigation graph declares it.
 */
public interface NavAction extends NavDirections {
}
