package feed;

import androidx.fragment.app.Fragment;

/**
 * The feed tab as the reload button knows it.
 */
public abstract class FeedFragment extends Fragment {

    public FeedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
