/*
 * Handles a click in a follow-list row's overflow menu. For the one accepted item, it builds a
 * FollowRequest from the row user's id and the signed-in user's id, and passes it to the
 * FollowFragment's view model. It then rebuilds the visible list without that user. target holds
 * the row's UserProfileResponse and argument holds the list adapter whose callback is the
 * FollowFragment; both are cast on every click. The filtered list goes back to the screen through
 * a FollowRefreshLoader coroutine started in the fragment's lifecycle scope.
 */
package app.click;

import android.view.MenuItem;
import androidx.lifecycle.LifecycleOwnerKt;
import com.app.calrelin.data.profile.FollowRequest;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.follow.FollowViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import menus.MenuItemClickListener;
import pagedlist.Page;
import pagedlist.PageSnapshot;
import adapters.MultiTypeListAdapter;
import app.follow.FollowAction;
import app.follow.FollowFragment;
import app.follow.FollowRefreshLoader;
import app.ui.UserPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * The follow list's overflow menu: its one item unfollows the row's user. kind is kept from the
 * merged class this was split from (see MergedLibraryCallbacks).
 */
public final class ActionHandler implements MenuItemClickListener {
    // Selects which of the merged callbacks runs.
    public final int kind;
    /**
     * The row's profile, cast to UserProfileResponse on each click, so it must be that type.
     */
    public final Object target;
    /**
     * Must be a MultiTypeListAdapter whose callback field holds a FollowFragment.
     */
    public final Object argument;

    public ActionHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        UserProfileResponse it = (UserProfileResponse) this.target;
        MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.argument;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "menu");
        // Only this one menu item id triggers any work; any other item is ignored.
        if (item.getItemId() == 2131362537) {
            Long id = it.getId();
            // A row whose profile has no id can't be unfollowed, so the click does nothing.
            if (id != null) {
                long userId = id.longValue();
                FollowFragment followFragment = (FollowFragment) adapter.callback;
                // Kotlin lateinit check: throws if callback was never set; the throw null after it
                // is never reached.
                if (followFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                UserPrefs userPrefs = followFragment.sessionManager;
                if (userPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                    throw null;
                }
                long currentUserId = userPrefs.getUserId();
                FollowRequest request = new FollowRequest(userId, currentUserId, "false", "false");
                FollowViewModel viewModel = followFragment.getViewModel();
                FollowAction action = new FollowAction();
                action.request = request;
                // The list is rebuilt right after the action is handed off, without waiting for
                // any reply from the view model.
                viewModel.handleAction(action);
                // Takes the adapter's current pages and flattens them into one list in page order,
                // e.g. pages [[a,b],[c]] become [a,b,c].
                PageSnapshot submitList = PageSnapshot.of(followFragment.getFollowAdapter());
                int count = submitList.count;
                ArrayList items = submitList.pages;
                ArrayList arrayList = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    CollectionsKt.addAll(arrayList, ((Page) it2.next()).items);
                }
                java.util.List flattened = CollectionsKt.toList(arrayList);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : flattened) {
                    Long id2 = ((UserProfileResponse) obj).getId();
                    // Keeps rows whose id is null or differs from the unfollowed id. Unfollowing
                    // user 7 from ids [3,7,null] leaves [3,null], and every duplicate row of user
                    // 7 is dropped too.
                    if (id2 == null || id2.longValue() != userId) {
                        arrayList2.add(obj);
                    }
                }
                // lifecycleScope ties the refresh coroutine to the fragment, so it is cancelled
                // when the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(followFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowRefreshLoader(followFragment, arrayList2, null));
            }
        }
    }
}
