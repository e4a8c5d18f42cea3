/*
 * Hosts a tabbed pager screen. onCreate inflates the layout and looks up the tab strip, toolbar
 * and pager one by one, throwing with the name of the first view that is missing. Once the binding
 * exists, the toolbar becomes the support action bar with its title hidden and an up arrow shown.
 * A MainTabsAdapter over the support fragment manager then feeds the pager, the tabs follow the
 * pager, and the page chosen by the launching intent is shown. The Hilt component is built lazily
 * under a lock and is exposed to hosted fragments through componentManager().
 */
package com.app.calrelin.feature.dashboard.follow;

import androidx.appcompat.app.AppCompatActivity;

import app.home.ActivityInjector;

import layouts.BadgeItemBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.ActionBar;

import androidx.viewpager.widget.PagerAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import app.ui.FinishOnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import adapters.MainTabsAdapter;

import app.core.util.CommonUtils;

import widgets.SelectorManager;

import kotlin.jvm.internal.Intrinsics;

public final class FollowPageActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Written once under lock and read without it; volatile lets a reader outside the lock see the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set only in onCreate after every required view is found; callers read it through getBinding,
     * which throws rather than return null.
     */
    public BadgeItemBinding binding;
    /**
     * Built in onCreate over the support fragment manager; the pager, the tab strip and the checks
     * below all read this one instance.
     */
    public MainTabsAdapter followPageAdapter;
    public final Object lock = new Object();
    public boolean injected = false;

    public FollowPageActivity() {
        // The listener fires inside ComponentActivity.onCreate, so whatever the injector does is
        // finished before the code after super.onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    /**
     * Kotlin lateinit-style accessor: before onCreate assigns binding, Intrinsics throws
     * UninitializedPropertyAccessException naming "binding"; the throw null only satisfies the
     * compiler.
     */
    public final BadgeItemBinding getBinding() {
        BadgeItemBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131558433, null, false);
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingViewId = 2131362659;
        // Each id is stored in missingViewId before its lookup, so a null result reports the right
        // view; for example, if tabs are found but the toolbar is not, the message names
        // 2131362775's resource.
        TabLayout tabs = (TabLayout) CommonUtils.findChildViewById(rootView, 2131362659);
        if (tabs != null) {
            missingViewId = 2131362775;
            View toolbarView = CommonUtils.findChildViewById(rootView, 2131362775);
            if (toolbarView != null) {
                SelectorManager toolbarContainer = new SelectorManager(27, (Toolbar) toolbarView);
                missingViewId = 2131362958;
                ViewPager pager = (ViewPager) CommonUtils.findChildViewById(rootView, 2131362958);
                if (pager != null) {
                    this.binding = new BadgeItemBinding((FrameLayout) rootView, tabs, toolbarContainer, pager);
                    // Must follow the binding assignment, since getBinding throws while binding is
                    // null.
                    this.setContentView((FrameLayout) this.getBinding().root);
                    Toolbar toolbar = (Toolbar) ((SelectorManager) this.getBinding().toolbarContainer).toolbar;
                    toolbar.setTitle("Pinoy Fitness");
                    this.setSupportActionBar((Toolbar) ((SelectorManager) this.getBinding().toolbarContainer).toolbar);
                    ActionBar actionBar = this.getSupportActionBar();
                    // getSupportActionBar() returns the action bar only after setSupportActionBar() has
                    // installed the toolbar, so the checks below rely on that order.
                    Intrinsics.checkNotNull(actionBar);
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar = this.getSupportActionBar();
                    Intrinsics.checkNotNull(actionBar);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    // Added with the activity as lifecycle owner, so the dispatcher uses the
                    // callback only while the activity is at least started and drops it on
                    // destroy.
                    FinishOnBackPressedCallback callback = new FinishOnBackPressedCallback(this, 1);
                    getOnBackPressedDispatcher().addCallback(this, callback);
                    FragmentManager manager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                    this.followPageAdapter = new MainTabsAdapter(manager, 0);
                    BadgeItemBinding pagerBinding = this.getBinding();
                    MainTabsAdapter adapter = this.followPageAdapter;
                    if (adapter != null) {
                        ((ViewPager) pagerBinding.pager).setAdapter(adapter);
                        PagerAdapter pagerAdapter = this.followPageAdapter;
                        if (pagerAdapter != null) {
                            pagerAdapter.notifyDataSetChanged();
                            BadgeItemBinding tabsBinding = this.getBinding();
                            ViewPager viewPager = (ViewPager) this.getBinding().pager;
                            ((TabLayout) tabsBinding.tabs).setupWithViewPager(viewPager);
                            BadgeItemBinding positionBinding = this.getBinding();
                            // Without a "position" extra the first page (0) is shown; ViewPager
                            // clamps a value outside the adapter's page range.
                            int position = this.getIntent().getIntExtra("position", 0);
                            ((ViewPager) positionBinding.pager).setCurrentItem(position);
                            return;
                        }

                        Intrinsics.throwUninitializedProperty("followPageAdapter");
                        throw null;
                    }

                    Intrinsics.throwUninitializedProperty("followPageAdapter");
                    throw null;
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of the last id tried becomes
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        String prefix = "Missing required view with ID: ";
        missingId = prefix + missingId;
        throw new NullPointerException(missingId);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A matching item is routed through the back dispatcher, so the registered callback
        // handles it like a back press; super still runs for every item.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory, which stays as the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z2: the hosted Hilt fragment builds its component from the activity's component manager.
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Calling generatedComponent first guarantees the field is set, so the return value is
        // never null.
        generatedComponent();
        return this.componentManager;
    }
}
