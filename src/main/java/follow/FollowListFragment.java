/*
 * Exposes the follow list's binding, view model and adapter so that code outside the fragment can
 * reach them. Every subclass must supply all three.
 */
package follow;

import androidx.fragment.app.Fragment;

import adapters.DiffListAdapter;

import com.app.calrelin.feature.dashboard.follow.FollowViewModel;

import core.SearchFragment;

/**
 * The followers/following list as its clear-search button knows it (ClickDispatcher 12).
 */
public abstract class FollowListFragment extends Fragment {

    public abstract SearchFragment.SearchBinding getBinding();

    public abstract FollowViewModel getViewModel();

    public abstract DiffListAdapter getFollowAdapter();
}
