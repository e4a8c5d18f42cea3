package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The participant page (layout activity_participant_page): tabs, toolbar holder and pager. Read
 * with casts, so typed loosely.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final Object root;
    public final Object tabLayout;
    public final Object toolbarLayout;
    public final Object viewPager;

    public ActivityItemBinding(FrameLayout root, TabLayout tabLayout, Object toolbarLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View) root;
    }
}
