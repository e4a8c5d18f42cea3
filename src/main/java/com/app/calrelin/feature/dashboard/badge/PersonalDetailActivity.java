/*
 * Shows a user's personal stats screen: onCreate inflates the layout, checks every required child
 * view, builds the binding, sets up the toolbar, profile image and year spinner, and asks the view
 * model for the current year's participation and stats. The user is the selected profile when one
 * is chosen, otherwise the logged-in user. The view model is created lazily through Hilt's
 * activity factory, and three coroutines on the lifecycle scope handle its output. Year picks,
 * participation taps, warning taps and confirmed declines come back through listener callbacks and
 * become view-model actions, dialogs or a popup. Fields such as sessionManager, dialogsManager,
 * participationDetailAdapter and participationDetailFragment must be set before onCreate or the
 * callbacks read them, or their reads throw.
 */
package com.app.calrelin.feature.dashboard.badge;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import androidx.appcompat.app.ActionBar;

import app.ui.UserPrefs;
import app.ui.DurationFormatter;
import app.ui.DialogPresenter;
import app.ui.CancelableDialogFragment;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calrelin.data.event.StatusRequest;
import com.app.calrelin.data.race.ParticipationDetailResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.MultiTypeListAdapter;
import adapters.ParticipationListener;

import app.event.model.BadgeDetailListener;
import app.event.model.ParticipationDetailFragment;
import app.event.model.PersonalDetailStartedBlock;
import app.event.model.PersonalDetailFlowCollector;
import app.event.model.PersonalDetailStateCollector;
import app.event.model.PersonalDetailProvider;
import app.event.model.GetUserStatsRequest;
import app.event.model.SetPersonalParticipationRequest;
import app.event.model.DeclineSubmissionRequest;

import app.core.util.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import runnables.PopupShowRunnable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as the participation and badge-detail listener for its own adapter and dialog fragment, and
 * exposes a Hilt component through generatedComponent.
 */
public final class PersonalDetailActivity extends AppCompatActivity implements ParticipationListener, BadgeDetailListener, GeneratedComponentManager {

    public static final int STABILITY_FLAGS;

    static {
        STABILITY_FLAGS = 0;
    }

    /**
     * Created at most once by the double-checked lock in generatedComponent; volatile lets a
     * thread see the manager another thread wrote without entering the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    
    public boolean injected = false;
    /**
     * Holds the BadgeViewModel until first read; getValue creates it from the store, factory and
     * extras producers passed in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Stays null until onCreate has found every required view, so getBinding throws if called
     * earlier.
     */
    public ActivityPersonalDetailBinding binding;
    public CancelableDialogFragment dialog;
    public DialogPresenter dialogsManager;
    public UserPrefs sessionManager;
    public DurationFormatter formatter;
    public MultiTypeListAdapter participationDetailAdapter;
    public ParticipationDetailFragment participationDetailFragment;
    /**
     * Chosen once in onCreate and reused by onYearSelected, so a year change queries the same user
     * as the first load.
     */
    public long userId;
    /**
     * Backs the year spinner; its items are year strings, newest first.
     */
    public ArrayAdapter mAdapter;
    /**
     * Replaced with a new popup on every warning click; the previous one is not reused.
     */
    public PopupWindow popupWindow;

    /**
     * Instance initializers run before this body, so saved-state handles are enabled before the
     * injector is added and before the lazy view model is built.
     */
    public PersonalDetailActivity() {
        addInjector(new ActivityInjector(this, 6));
        PersonalDetailProvider vmProducer = new PersonalDetailProvider(this, 0);
        // ViewModelLazy takes its producers in the order store, factory, extras, so provider 1
        // supplies the store, provider 0 the factory and provider 2 the creation extras.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BadgeViewModel.class), new PersonalDetailProvider(this, 1), vmProducer, new PersonalDetailProvider(this, 2));
    }

    public final BadgeViewModel getViewModel() {
        return (BadgeViewModel) this.viewModel$delegate.getValue();
    }

    
    /**
     * Throws an uninitialized-property error instead of returning null, so every caller must run
     * after onCreate has built the binding.
     */
    public final ActivityPersonalDetailBinding getBinding() {
        ActivityPersonalDetailBinding current = this.binding;
        if(current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    
    /**
     * Same guard as getBinding: a dialogsManager that was never set fails loudly at the first
     * dialog instead of causing a null dereference later.
     */
    public final DialogPresenter getDialogsManager() {
        DialogPresenter current = this.dialogsManager;
        if(current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedProperty("dialogsManager");
            throw null;
        }
    }

    
    public final MultiTypeListAdapter getParticipationDetailAdapter() {
        MultiTypeListAdapter current = this.participationDetailAdapter;
        if(current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedProperty("participationDetailAdapter");
            throw null;
        }
    }

    /**
     * The outer null check skips the lock once the manager exists; the inner check stops two
     * threads that both saw null from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Sends a decline action for the given submission id, with status code "P004" and an empty
     * second field; the view model decides what follows.
     */
    @Override
    public final void requestStatus(long id) {
        getViewModel().handleAction(new DeclineSubmissionRequest(id, new StatusRequest("P004", "")));
    }

    /**
     * Each required view is looked up in a fixed order, and viewId is updated before each lookup;
     * the first lookup that returns null skips every nested block, so the throw at the end names
     * that view. For example, if the spinner is missing, viewId still holds the spinner's id when
     * the throw runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131558446, null, false);
        // id of the view currently looked up, reported when it is missing
        int viewId = 2131362155;
        // Some views, such as the guidelines and several image and text views, are only checked
        // for presence and are not kept in the binding.
        if ((Guideline) CommonUtils.findChildViewById(rootView, 2131362155) != null) {
            viewId = 2131362156;
            if ((Guideline) CommonUtils.findChildViewById(rootView, 2131362156) != null) {
                viewId = 2131362217;
                CircleImageView profileImageView = (CircleImageView) CommonUtils.findChildViewById(rootView, 2131362217);
                if (profileImageView != null) {
                    viewId = 2131362255;
                    if ((ImageView) CommonUtils.findChildViewById(rootView, 2131362255) != null) {
                        viewId = 2131362256;
                        if ((ImageView) CommonUtils.findChildViewById(rootView, 2131362256) != null) {
                            viewId = 2131362257;
                            if ((ImageView) CommonUtils.findChildViewById(rootView, 2131362257) != null) {
                                viewId = 2131362350;
                                if ((TextView) CommonUtils.findChildViewById(rootView, 2131362350) != null) {
                                    viewId = 2131362528;
                                    RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(rootView, 2131362528);
                                    if (recyclerView != null) {
                                        viewId = 2131362630;
                                        Spinner spinner = (Spinner) CommonUtils.findChildViewById(rootView, 2131362630);
                                        if (spinner != null) {
                                            viewId = 2131362648;
                                            if ((ConstraintLayout) CommonUtils.findChildViewById(rootView, 2131362648) != null) {
                                                viewId = 2131362690;
                                                if ((TextView) CommonUtils.findChildViewById(rootView, 2131362690) != null) {
                                                    viewId = 2131362691;
                                                    if ((TextView) CommonUtils.findChildViewById(rootView, 2131362691) != null) {
                                                        viewId = 2131362713;
                                                        TextView firstLabel = (TextView) CommonUtils.findChildViewById(rootView, 2131362713);
                                                        if (firstLabel != null) {
                                                            viewId = 2131362775;
                                                            Toolbar toolbar = (Toolbar) CommonUtils.findChildViewById(rootView, 2131362775);
                                                            if (toolbar != null) {
                                                                viewId = 2131362836;
                                                                TextView secondLabel = (TextView) CommonUtils.findChildViewById(rootView, 2131362836);
                                                                if (secondLabel != null) {
                                                                    viewId = 2131362890;
                                                                    TextView thirdLabel = (TextView) CommonUtils.findChildViewById(rootView, 2131362890);
                                                                    if (thirdLabel != null) {
                                                                        viewId = 2131362902;
                                                                        TextView fourthLabel = (TextView) CommonUtils.findChildViewById(rootView, 2131362902);
                                                                        if (fourthLabel != null) {
                                                                            viewId = 2131362921;
                                                                            TextView fifthLabel = (TextView) CommonUtils.findChildViewById(rootView, 2131362921);
                                                                            if (fifthLabel != null) {
                                                                                // The root must be a LinearLayout; any other root
                                                                                // type makes this cast throw ClassCastException.
                                                                                LinearLayout layout = (LinearLayout) rootView;
                                                                                this.binding = new ActivityPersonalDetailBinding(layout, profileImageView, recyclerView, spinner, firstLabel, toolbar, secondLabel, thirdLabel, fourthLabel, fifthLabel);

                                                                                // setSupportActionBar must run before
                                                                                // getSupportActionBar, which returns null until a
                                                                                // toolbar is set; the checkNotNull calls would then
                                                                                // throw.
                                                                                this.setContentView((LinearLayout) this.getBinding().root);
                                                                                ((TextView) this.getBinding().titleText).setText("Personal Stats");
                                                                                this.setSupportActionBar((Toolbar) this.getBinding().toolbar);
                                                                                ActionBar actionBar = this.getSupportActionBar();
                                                                                Intrinsics.checkNotNull(actionBar);
                                                                                actionBar.setDisplayShowTitleEnabled(false);
                                                                                ActionBar homeActionBar = this.getSupportActionBar();
                                                                                Intrinsics.checkNotNull(homeActionBar);
                                                                                homeActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                // The image extra is optional; without it the
                                                                                // profile view keeps whatever the layout gives it.
                                                                                // With it, Glide shows the placeholder while loading
                                                                                // and center-crops the result into the circle view.
                                                                                String imageUrl = this.getIntent().getStringExtra("profileImage");
                                                                                if (imageUrl != null) {
                                                                                    ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageUrl).placeholder(2131230885)).centerCrop()).into((CircleImageView) this.getBinding().profileImage);
                                                                                }

                                                                                // Reading the session preferences requires
                                                                                // sessionManager to have been set; otherwise this
                                                                                // throws before any request is sent.
                                                                                UserPrefs prefs = this.sessionManager;
                                                                                if (prefs == null) {
                                                                                    Intrinsics.throwUninitializedProperty("sessionManager");
                                                                                    throw null;
                                                                                }

                                                                                long currentUserId;
                                                                                // A selected profile takes precedence over the
                                                                                // logged-in account, so the stats shown belong to
                                                                                // that profile's id.
                                                                                if (prefs.isProfileSelected()) {
                                                                                    UserPrefs selectedPrefs = this.sessionManager;
                                                                                    if (selectedPrefs == null) {
                                                                                        Intrinsics.throwUninitializedProperty("sessionManager");
                                                                                        throw null;
                                                                                    }

                                                                                    currentUserId = selectedPrefs.getSelectedProfileId();
                                                                                } else {
                                                                                    UserPrefs selectedPrefs = this.sessionManager;
                                                                                    if (selectedPrefs == null) {
                                                                                        Intrinsics.throwUninitializedProperty("sessionManager");
                                                                                        throw null;
                                                                                    }

                                                                                    currentUserId = selectedPrefs.getUserId();
                                                                                }

                                                                                this.userId = currentUserId;
                                                                                // Calendar field 1 is Calendar.YEAR, so both
                                                                                // requests below carry the current year as a decimal
                                                                                // string.
                                                                                int currentYear = Calendar.getInstance().get(1);
                                                                                // The participation list and the user stats are both
                                                                                // requested for the same year and user; only the
                                                                                // participation request is repeated when the year
                                                                                // changes later.
                                                                                this.getViewModel().handleAction(new SetPersonalParticipationRequest(String.valueOf(currentYear), this.userId));
                                                                                this.getViewModel().handleAction(new GetUserStatsRequest(String.valueOf(currentYear), this.userId));
                                                                                // Setting the listener before the adapter is
                                                                                // attached lets the adapter's callbacks reach this
                                                                                // activity.
                                                                                this.getParticipationDetailAdapter().listener = this;
                                                                                ActivityPersonalDetailBinding currentBinding = this.getBinding();
                                                                                MultiTypeListAdapter adapter = this.getParticipationDetailAdapter();
                                                                                ((RecyclerView) currentBinding.recyclerView).setAdapter(adapter);

                                                                                // The first block starts right away.
                                                                                // launchWhenCreated and launchWhenStarted run their
                                                                                // blocks only while the lifecycle is at least
                                                                                // CREATED or STARTED, suspend them below that state,
                                                                                // and cancel them when the lifecycle is destroyed.
                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalDetailStartedBlock(this, null));

                                                                                LifecycleOwnerKt.getLifecycleScope(this)
                                                                                        .launchWhenCreated(new PersonalDetailFlowCollector(this, null));

                                                                                LifecycleOwnerKt.getLifecycleScope(this)
                                                                                        .launchWhenStarted(new PersonalDetailStateCollector(this, null));

                                                                                // years from 2018 up to the current one, newest first
                                                                                ArrayList years = new ArrayList();
                                                                                // The loop adds 2018 + y for y from 0 through
                                                                                // yearDiff inclusive. When the current year is three
                                                                                // past 2018, yearDiff is 3 and four strings are
                                                                                // added.
                                                                                int yearDiff = Calendar.getInstance().get(Calendar.YEAR) - 2018;
                                                                                // If the device clock reports a year before 2018,
                                                                                // yearDiff is negative, no years are added and the
                                                                                // spinner is left empty.
                                                                                if (yearDiff >= 0) {
                                                                                    int y = 0;
                                                                                    while (true) {
                                                                                        years.add("" + (2018 + y));
                                                                                        if (y == yearDiff) {
                                                                                            break;
                                                                                        }
                                                                                        y++;
                                                                                    }
                                                                                }
                                                                                // After reversing, index 0 holds the current year,
                                                                                // which matches the year already requested above.
                                                                                Collections.reverse(years);
                                                                                // The same built-in dropdown layout is used for both
                                                                                // the closed spinner and its open list.
                                                                                this.mAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, years);
                                                                                this.mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                ActivityPersonalDetailBinding spinnerBinding = this.getBinding();
                                                                                ArrayAdapter yearAdapter = this.mAdapter;
                                                                                if (yearAdapter == null) {
                                                                                    Intrinsics.throwUninitializedProperty("mAdapter");
                                                                                    throw null;
                                                                                }
                                                                                ((Spinner) spinnerBinding.yearSpinner).setAdapter(yearAdapter);
                                                                                ((Spinner) this.getBinding().yearSpinner).setSelection(0);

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

        // Reached only when a lookup returned null; the message carries the resource name of the
        // missing id, taken from viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the item with this id is turned into a back press; the call still falls through to
        // super for every item.
        if(item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A fresh popup is built from a newly inflated layout each time and shown later by a runnable
     * posted to the clicked view. Posting waits until the view has been handled by its message
     * queue, so the view is attached when the popup is anchored.
     */
    @Override
    public void onWarningClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View contentView = this.getLayoutInflater().inflate(2131558600, null);
        this.popupWindow = new PopupWindow(this);
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.setContentView(contentView);
        popupWindow = this.popupWindow;
        Intrinsics.checkNotNull(popupWindow);
        // A ColorDrawable of 0 is fully transparent, so only the inflated content is visible. A
        // set background also lets setOutsideTouchable dismiss the popup on an outside touch.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow = this.popupWindow;
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setOutsideTouchable(true);
        // The runnable gets the content view, the anchor view and this activity; the last argument
        // is passed through as given.
        view.post(new PopupShowRunnable(contentView, view, this, 7));
    }

    /**
     * The same fragment instance is reused for every selection; its arguments are replaced with
     * the tapped entry and the stats type "personal" before it is shown.
     */
    @Override
    public final void onParticipationSelected(ParticipationDetailResponse participationDetail) {
        Bundle b = new Bundle();
        b.putParcelable("participationDetail", participationDetail);
        b.putString("statsType", "personal");
        Fragment fragment = this.participationDetailFragment;
        if(fragment == null) {
            Intrinsics.throwUninitializedProperty("participationDetailFragment");
            throw null;
        }

        fragment.setArguments(b);
        ParticipationDetailFragment detailFragment = this.participationDetailFragment;
        if(detailFragment == null) {
            Intrinsics.throwUninitializedProperty("participationDetailFragment");
            throw null;
        }

        // Registering this activity as the fragment's listener lets a confirmed decline reach
        // onStatusUpdate, which then calls requestStatus.
        detailFragment.setListener(this);
        DialogPresenter presenter = this.getDialogsManager();
        ParticipationDetailFragment shownFragment = this.participationDetailFragment;
        if(shownFragment == null) {
            Intrinsics.throwUninitializedProperty("participationDetailFragment");
            throw null;
        }

        // The fragment is shown through the dialog presenter under the tag
        // "participationDetailFragment".
        presenter.showDialog(shownFragment, "participationDetailFragment");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models built from this
        // activity's store can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // A confirmed decline from the participation detail declines that run.
    @Override
    public final void onStatusUpdate(long id) {
        // Forwards the id unchanged, so the fragment's decline and requestStatus send the same
        // request.
        requestStatus(id);
    }

    // y4: members for personal details
    /** Read by the screen's collectors, as the compiled screen's constant. */
    public static final int DEFAULT_FLAG = 0;

    /** The activity injector is added as a context-available listener, so it runs before onCreate. */
    public final void addInjector(androidx.activity.contextaware.OnContextAvailableListener injector) {
        // Injection relies on being registered from the constructor; a listener added after the
        // context is available would not run for this creation.
        addOnContextAvailableListener(injector);
    }

    /** A picked year loads that year's totals and run entries, for the same user. */
    @Override
    public final void onYearSelected(String year) {
        // Only the participation list is reloaded for the new year; the stats from
        // GetUserStatsRequest keep the year requested in onCreate. The adapter is refreshed right
        // after the action is sent.
        getViewModel().handleAction(new SetPersonalParticipationRequest(year, this.userId));
        getParticipationDetailAdapter().refresh();
    }

    // z2: the owners Hilt's view-model factory creates the view model with (activity 1.3.1
    // gives no creation extras).
    {
        // As an instance initializer, this runs during construction before the constructor body,
        // so it runs before the view model lazy is created.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.di.HiltCreationExtras.of(this);
    }
}
