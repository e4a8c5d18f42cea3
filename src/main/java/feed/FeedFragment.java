/*
 * Base of the feed tab, which routes its view models' creation through Hilt's creation extras.
 */
package feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.HiltCreationExtras;

/**
 * The feed tab as the reload button knows it.
 */
public abstract class FeedFragment extends Fragment {

    public FeedFragment(int contentLayoutId) {
        super(contentLayoutId);
        // Hilt's view-model factory creates the feed view model's saved-state handle from the tab.
        HiltCreationExtras.enableSavedStateHandles(this);
    }

    /** The owners and arguments Hilt's view-model factory creates the view model with. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // HiltCreationExtras builds these from this fragment each time a view model is requested.
        return HiltCreationExtras.of(this);
    }
}
