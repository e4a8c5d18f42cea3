/*
 * Inflates the reward page and binds its tab bar and pager, requiring both. bind returns a binding
 * only when each id is found under the given view, and otherwise throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.pinoyfitness.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the reward page (activity_reward_page): the pull-to-refresh holder, the Rewards and
 * Claimed tabs and their pager.
 */
public final class ActivityRewardPageBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityRewardPageBinding(SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.swipeRefreshLayout;
    }

    public static ActivityRewardPageBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.activity_reward_page, null, false));
    }

    public static ActivityRewardPageBinding bind(View view) {
        // missingId always holds the id being looked for, so the throw below names the first one
        // absent: with a tabLayout present but no viewPager, it reports viewPager.
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, missingId);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, missingId);
            if (viewPager != null) {
                // The cast assumes the view passed in is the SwipeRefreshLayout root; any other
                // root type throws ClassCastException.
                return new ActivityRewardPageBinding((SwipeRefreshLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
