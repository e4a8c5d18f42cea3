/*
 * Shows an event's participants as pages in a tabbed ViewPager and takes part in Hilt injection.
 * onCreate inflates the layout, looks up the tab strip, toolbar and pager by id, and throws a
 * NullPointerException naming the first one missing. It then installs the toolbar as the action
 * bar and reads eventId, eventType and position from the launching intent. The event id and type
 * go to the pager adapter before it is attached, the tabs are wired to the pager, and the pager
 * opens at the requested position. The component manager is built on first demand and returned to
 * fragments and the view model factory.
 */
package com.app.pinoyfitness.feature.dashboard.race;

import app.home.ActivityInjector;

import androidx.appcompat.app.ActionBar;

import databinding.ActivityItemBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import app.ui.FinishOnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.pinoyfitness.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import adapters.EventParticipantsPagerAdapter;

import androidx.viewpager.widget.PagerAdapter;

import app.core.views.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import databinding.IncludedToolbarBinding;

public final class ParticipantPageActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock in generatedComponent
     * also sees the manager fully constructed.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Set once in onCreate after every required view is found, and read through getBinding.
     */
    public ActivityItemBinding binding;

    /**
     * Taken from the "eventId" extra, 0 when the extra is absent, and handed to the pager adapter.
     */
    public long eventId;

    public EventParticipantsPagerAdapter pageAdapter;

    /**
     * Stays "Virtual" unless the intent carries an "eventType" extra, which replaces it as given.
     */
    public String eventType = "Virtual";

    /**
     * The listener runs when the context becomes available, which AppCompatActivity does inside
     * super.onCreate, so its work happens before the views in onCreate are built.
     */
    public ParticipantPageActivity() {
        final int n = 22;
        this.addOnContextAvailableListener(new ActivityInjector(this, n));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * binding; the throw null after it is never reached.
     */
    public final ActivityItemBinding getBinding() {
        final ActivityItemBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final int n = 0;
        // Inflated with no parent; the root is attached later by setContentView.
        final View view = this.getLayoutInflater().inflate(R.layout.activity_participant_page, null, false);
        // At the time of the final throw, id holds the id of the view whose lookup failed, so the
        // exception names that view.
        int id = 2131362659;
        final TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(view, 2131362659);
        if (tabLayout != null) {
            id = 2131362775;
            final View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
            if (toolbarView != null) {
                final Toolbar toolbar = (Toolbar) toolbarView;
                final IncludedToolbarBinding toolbarLayout = new IncludedToolbarBinding(27, toolbar);
                final ViewPager pager = (ViewPager) CommonUtils.findChildViewById(view, 2131362958);
                if (pager != null) {
                    // The binding is built only once all three views are found, so getBinding
                    // never returns a partial one.
                    this.binding = new ActivityItemBinding((FrameLayout) view, tabLayout, toolbarLayout, pager);
                    this.setContentView((FrameLayout)this.getBinding().root);
                    ((Toolbar)((IncludedToolbarBinding)this.getBinding().toolbarLayout).view).setTitle((CharSequence)"Participants");
                    this.setSupportActionBar((Toolbar)((IncludedToolbarBinding)this.getBinding().toolbarLayout).view);
                    // setSupportActionBar has just installed the toolbar, so both checkNotNull
                    // calls expect a non-null action bar and throw otherwise.
                    final ActionBar g = this.getSupportActionBar();
                    Intrinsics.checkNotNull(g);
                    g.setDisplayShowTitleEnabled(true);
                    final ActionBar g2 = this.getSupportActionBar();
                    Intrinsics.checkNotNull(g2);
                    g2.setDisplayHomeAsUpEnabled(true);
                    this.eventId = this.getIntent().getLongExtra("eventId", 0L);
                    // The comparison ignores case, so "Live" or "LIVE" shows the tab strip and
                    // "Virtual" hides it; with no extra, the strip keeps its visibility from the
                    // layout and eventType stays "Virtual".
                    final String stringExtra = this.getIntent().getStringExtra("eventType");
                    if (stringExtra != null) {
                        this.eventType = stringExtra;
                        if (stringExtra.equalsIgnoreCase("Live")) {
                            ((TabLayout)this.getBinding().tabLayout).setVisibility(n);
                        }
                        else {
                            ((TabLayout)this.getBinding().tabLayout).setVisibility(View.GONE);
                        }
                    }
                    // Registered with this activity as lifecycle owner, so the callback is active
                    // only while the activity is at least started and is removed when the activity
                    // is destroyed.
                    this.getOnBackPressedDispatcher().addCallback(this, new FinishOnBackPressedCallback(this, 4));
                    final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    (this.pageAdapter = new EventParticipantsPagerAdapter(supportFragmentManager)).eventType = "Virtual";
                    // The "Virtual" set at construction is overwritten below with this.eventType;
                    // the type and id are both on the adapter before setAdapter.
                    final EventParticipantsPagerAdapter pageAdapter = this.pageAdapter;
                    if (pageAdapter != null) {
                        final String eventType = this.eventType;
                        // Cannot fail here, because eventType starts non-null and is replaced only
                        // by a non-null extra.
                        Intrinsics.checkNotNullParameter(eventType, "<set-?>");
                        pageAdapter.eventType = eventType;
                        final EventParticipantsPagerAdapter pageAdapter2 = this.pageAdapter;
                        if (pageAdapter2 != null) {
                            pageAdapter2.eventId = this.eventId;
                            final ActivityItemBinding binding = this.getBinding();
                            final EventParticipantsPagerAdapter pageAdapter3 = this.pageAdapter;
                            if (pageAdapter3 != null) {
                                ((ViewPager)binding.viewPager).setAdapter((PagerAdapter)pageAdapter3);
                                final PagerAdapter pageAdapter4 = this.pageAdapter;
                                if (pageAdapter4 != null) {
                                    // setupWithViewPager then builds one tab per adapter page from
                                    // the adapter's page titles.
                                    pageAdapter4.notifyDataSetChanged();
                                    ((TabLayout)this.getBinding().tabLayout).setupWithViewPager((ViewPager)this.getBinding().viewPager);
                                    final ViewPager viewPager = (ViewPager)this.getBinding().viewPager;
                                    // The "position" extra defaults to n, which is 0, so without
                                    // it the first page opens; ViewPager clamps out-of-range
                                    // values into the page range.
                                    final int intExtra = this.getIntent().getIntExtra("position", n);
                                    viewPager.setCurrentItem(intExtra);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only if one of the adapter null checks above sees null.
                    Intrinsics.throwUninitializedPropertyAccessException("participantPageAdapter");
                    throw null;
                }
                // The pager lookup failed, so its id is recorded for the exception.
                id = 2131362958;
            }
        }
        // getResourceName turns the recorded id into its resource name; a missing tab strip, for
        // example, reports the first id looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Routed through the back dispatcher so that this item gets the same handling as a system
        // back press; super's result is still returned.
        if (menuItem.getItemId() == 16908332) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so that view models can be created through
        // the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z4: the participant pages (Hilt fragments) build their components from the activity's component manager
    @Override
    public final GeneratedComponentManager componentManager() {
        // Calling generatedComponent first makes sure the field is non-null before it is returned.
        generatedComponent();
        return this.componentManager;
    }
}
