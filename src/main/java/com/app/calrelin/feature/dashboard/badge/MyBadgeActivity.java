/*
 * Shows the user's badges for a chosen year. onCreate inflates the layout and requires nineteen
 * child views to exist. It builds an ActivityMyBadgeBinding from the root and eight of those
 * views, sets the toolbar with an up button and picks a user id from UserPrefs. It then sends a
 * stats request and a badge-detail request for the current year to BadgeViewModel. Next it
 * attaches badgeAdapter to the RecyclerView, starts two lifecycle-bound collectors and fills the
 * spinner with the years from 2018 to the current one, newest first. The view model comes lazily
 * from ViewModelLazy with Hilt's activity factory and HiltCreationExtras.
 */
package com.app.calrelin.feature.dashboard.badge;

import androidx.appcompat.app.ActionBar;

import adapters.ContentAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.util.CommonUtils;
import app.event.model.BadgeStoreProducer;
import app.event.model.CollectMyBadgeFlowContinuation;
import app.event.model.CollectMyBadgeStateContinuation;
import app.event.model.GetUserStatsRequest;
import app.event.model.SetBadgeDetailRequest;
import app.home.ActivityInjector;
import app.ui.DurationFormatter;
import app.ui.UserPrefs;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import databinding.ActivityMyBadgeBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import androidx.lifecycle.ViewModelLazy;

public final class MyBadgeActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int defaultValue = 0;
    public final ViewModelLazy viewModel;
    public volatile ActivityComponentManager componentManager;
    public ActivityMyBadgeBinding binding;
    /**
     * Read once in onCreate to choose between the profile id and the account id.
     */
    public UserPrefs sessionManager;
    public DurationFormatter helper;
    /**
     * Must be assigned before onCreate reaches the adapter step; there an unset value throws, and
     * otherwise the adapter is given this activity and attached to the list.
     */
    public ContentAdapter badgeAdapter;
    /**
     * Built in onCreate over the year strings and attached to the spinner.
     */
    public ArrayAdapter mAdapter;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Set once in onCreate and sent with both view-model requests.
     */
    public long userId;

    public MyBadgeActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
        // The three BadgeStoreProducer instances fill ViewModelLazy's store, factory and extras
        // slots in that order and differ only in the integer passed.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BadgeViewModel.class), new BadgeStoreProducer(this, 1), new BadgeStoreProducer(this, 0), new BadgeStoreProducer(this, 2));
    }

    public final BadgeViewModel getViewModel() {
        // The first call makes ViewModelLazy create the view model; later calls return that same
        // instance.
        return (BadgeViewModel) viewModel.getValue();
    }

    public final ActivityMyBadgeBinding getBinding() {
        ActivityMyBadgeBinding activityMyBadgeBinding = binding;
        if (activityMyBadgeBinding != null) {
            return activityMyBadgeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one ActivityComponentManager is
        // created even if two threads call this at once.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is attached by setContentView only after every
        // required child has been found.
        View viewInflate = getLayoutInflater().inflate(2131558439, null, false);

        // id is updated before each lookup, so when the chain fails, the exception at the end
        // names the first missing view.
        int id = 2131362155;

        View viewFindChildViewById = CommonUtils.findChildViewById(viewInflate, 2131362155);
        if (viewFindChildViewById != null) {
            id = 2131362156;
            // This lookup and several after it only check that the views are present; their views
            // are not passed to the binding, but if any is missing onCreate still ends with the
            // exception below.
            if (CommonUtils.findChildViewById(viewInflate, 2131362156) != null) {
                id = 2131362195;
                // Casting null is allowed, so these casts never fail on a missing view; a view of
                // a different type would throw ClassCastException instead of the missing-view
                // exception.
                if (((ImageView) CommonUtils.findChildViewById(viewInflate, 2131362195)) != null) {
                    id = 2131362217;
                    if (((CircleImageView) CommonUtils.findChildViewById(viewInflate, 2131362217)) != null) {
                        id = 2131362255;
                        if (((ImageView) CommonUtils.findChildViewById(viewInflate, 2131362255)) != null) {
                            id = 2131362256;
                            if (((ImageView) CommonUtils.findChildViewById(viewInflate, 2131362256)) != null) {
                                id = 2131362257;
                                if (((ImageView) CommonUtils.findChildViewById(viewInflate, 2131362257)) != null) {
                                    id = 2131362496;
                                    if (((ProgressBar) CommonUtils.findChildViewById(viewInflate, 2131362496)) != null) {
                                        id = 2131362522;
                                        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(viewInflate, 2131362522);
                                        if (recyclerView != null) {
                                            id = 2131362630;
                                            Spinner spinner = (Spinner) CommonUtils.findChildViewById(viewInflate, 2131362630);
                                            if (spinner != null) {
                                                id = 2131362648;
                                                if (((ConstraintLayout) CommonUtils.findChildViewById(viewInflate, 2131362648)) != null) {
                                                    id = 2131362690;
                                                    if (((TextView) CommonUtils.findChildViewById(viewInflate, 2131362690)) != null) {
                                                        id = 2131362691;
                                                        if (((TextView) CommonUtils.findChildViewById(viewInflate, 2131362691)) != null) {
                                                            id = 2131362713;
                                                            TextView textView = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362713);
                                                            if (textView != null) {

                                                                id = 2131362775;
                                                                Toolbar toolbar = (Toolbar) CommonUtils.findChildViewById(viewInflate, 2131362775);
                                                                if (toolbar != null) {
                                                                    id = 2131362836;
                                                                    TextView textView2 = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362836);
                                                                    if (textView2 != null) {
                                                                        id = 2131362890;
                                                                        TextView textView3 = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362890);
                                                                        if (textView3 != null) {
                                                                            id = 2131362902;

                                                                            TextView textView4 = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362902);

                                                                            if (textView4 != null) {
                                                                                id = 2131362921;
                                                                                TextView textView5 = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362921);
                                                                                if (textView5 != null) {
                                                                                    // The binding receives the root, the RecyclerView,
                                                                                    // the spinner, the toolbar and five text views, and
                                                                                    // every later step reads views through it.
                                                                                    binding = new ActivityMyBadgeBinding((ConstraintLayout) viewInflate, recyclerView, spinner, textView, toolbar, textView2, textView3, textView4, textView5);
                                                                                    setContentView((ConstraintLayout) getBinding().root);
                                                                                    ((TextView) getBinding().titleText).setText("Badge");
                                                                                    // Once the toolbar is the action bar, its own title
                                                                                    // is hidden and the up button is enabled; each
                                                                                    // checkNotNull throws if no action bar was set.
                                                                                    setSupportActionBar((Toolbar) getBinding().toolbar);
                                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                                    Intrinsics.checkNotNull(supportActionBar);
                                                                                    supportActionBar.setDisplayShowTitleEnabled(false);
                                                                                    ActionBar supportActionBar2 = getSupportActionBar();
                                                                                    Intrinsics.checkNotNull(supportActionBar2);
                                                                                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                                                                    UserPrefs userPrefs = sessionManager;
                                                                                    // An unset sessionManager throws here, so it must be
                                                                                    // assigned before onCreate runs this step.
                                                                                    if (userPrefs == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                        throw null;
                                                                                    }
                                                                                    // A stored profile id takes priority; only when none
                                                                                    // is stored is the account id used.
                                                                                    this.userId = userPrefs.hasProfileId() ? userPrefs.getProfileId() : userPrefs.getAccountId();

                                                                                    // Field 1 is Calendar.YEAR, read from the device
                                                                                    // clock in the default time zone.
                                                                                    int currentYear = Calendar.getInstance().get(1);
                                                                                    // Both requests carry the same year string and user
                                                                                    // id, and that year matches the spinner entry
                                                                                    // selected at index 0 further down.
                                                                                    getViewModel().handleAction(new GetUserStatsRequest(String.valueOf(currentYear), userId));
                                                                                    getViewModel().handleAction(new SetBadgeDetailRequest(String.valueOf(currentYear), userId));

                                                                                    ContentAdapter contentAdapter = badgeAdapter;
                                                                                    if (contentAdapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                    // The adapter gets this activity before the
                                                                                    // RecyclerView receives it, so the reference is in
                                                                                    // place before any item is bound.
                                                                                    contentAdapter.activity = this;

                                                                                    ((RecyclerView) getBinding().recyclerView).setAdapter(badgeAdapter);
                                                                                    // The flow collector starts once the lifecycle
                                                                                    // reaches CREATED; the state collector on the next
                                                                                    // line suspends whenever the activity falls below
                                                                                    // STARTED and resumes when it returns.
                                                                                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectMyBadgeFlowContinuation(this, null));

                                                                                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new CollectMyBadgeStateContinuation(this, null));
                                                                                    ArrayList arrayList = new ArrayList();
                                                                                    // Example: a difference of 3 makes the loop add four
                                                                                    // strings, 2018 through 2021, because the break on i
                                                                                    // == year makes the range inclusive; a clock year
                                                                                    // before 2018 gives a negative difference and leaves
                                                                                    // the list empty.
                                                                                    int year = Calendar.getInstance().get(1) - 2018;
                                                                                    if (year >= 0) {
                                                                                        int i = 0;
                                                                                        while (true) {
                                                                                            arrayList.add("" + (2018 + i));
                                                                                            if (i == year) {
                                                                                                break;
                                                                                            } else {
                                                                                                i++;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reversing puts the newest year at index 0, which
                                                                                    // is the entry setSelection(0) picks.
                                                                                    Collections.reverse(arrayList);
                                                                                    mAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
                                                                                    // The same platform layout serves for both the
                                                                                    // closed spinner and its drop-down rows.
                                                                                    mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                    ((Spinner) getBinding().spinner).setAdapter(mAdapter);
                                                                                    ((Spinner) getBinding().spinner).setSelection(0);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For instance, if the Spinner lookup returns null, id still equals 2131362630 and the
        // message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // A matching id sends the press to the back dispatcher; the item is passed on to the
        // superclass either way and its result is returned.
        if (menuItem.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory wrapped around the superclass factory, which
        // ViewModelLazy can then build BadgeViewModel with.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z6: the owner's creation extras for Hilt's view-model factory (activity 1.3.1 gives none)
    {
        // Runs as an instance initializer, after the field initializers above and before the
        // constructor registers its listener and sets up ViewModelLazy.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Returns HiltCreationExtras for this activity rather than the superclass's default
        // extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
