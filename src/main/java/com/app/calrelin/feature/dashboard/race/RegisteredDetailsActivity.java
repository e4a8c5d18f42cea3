/*
 * Shows the details of one event. onCreate inflates the screen, checks that each required child
 * view exists, wraps them in a binding, asks the EventViewModel to load the event whose id came
 * with the launching intent, and then starts three coroutines in the lifecycle scope, each given
 * this activity. Those coroutines reach back into the activity through its public fields and
 * getters, so eventId, eventType and the binding are state they share with it. Hilt is wired in
 * through generatedComponent, the view-model factory and the creation extras. onRefresh passes the
 * current eventId and eventType on to ParticipantPageActivity.
 */
package com.app.calrelin.feature.dashboard.race;

import common.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import callbacks.TrophyPhotoListener;

import app.home.ActivityInjector;

import app.ui.CancelableDialogFragment;
import app.ui.DateUtils;
import app.ui.DialogPresenter;

import databinding.LayoutContentBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import adapters.JoinedRunnerAdapter;
import adapters.RefreshListener;

import app.core.views.CommonUtils;

import java.util.ArrayList;
import java.util.Date;

import app.race.ui.StartRegisteredDetailsCollection;
import app.race.ui.RegisteredListCollector;
import app.race.ui.RegisteredCountCollector;
import app.race.ui.ActivityStateSupplier;
import app.race.ui.GetEvent2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.app.pinoyfitness.feature.dashboard.race.ParticipantPageActivity;

public final class RegisteredDetailsActivity extends AppCompatActivity implements RefreshListener, GeneratedComponentManager {
    public static final int STABILITY = 0;
    /** Read by RegisteredDetailsStateCollector before it casts its target to this screen. */
    public static final int CLASS_FLAG = 0;
    /**
     * Holds the Hilt component manager, which generatedComponent creates on first use. It is
     * volatile so that a thread skipping the lock in the double-checked read sees a fully built
     * manager and not a partly built one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Returned as is by getLoadingFragment, with no null check.
     */
    public CancelableDialogFragment cancelableDialogFragment;
    /**
     * Returned as is by getDialogsManager, with no null check.
     */
    public DialogPresenter afterEventSubscription;
    /**
     * Read through getDateConverterManager, which throws while this field is still null.
     */
    public DateUtils dateConverterManager;
    /**
     * Read through getJoinedRunnerAdapter, which throws while this field is still null.
     */
    public JoinedRunnerAdapter joinedRunnerAdapter;
    /**
     * Holds the screen binding that onCreate builds once every required view is found. getBinding
     * throws until then, so nothing may read it before onCreate has run past setContentView.
     */
    public ViewModelLazy binding;
    public ArrayList registeredRunners;
    public Date selectedEventDate;
    public long selectedEventId;
    /**
     * Monitor that only generatedComponent locks, so that two threads cannot each create a
     * component manager.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    /**
     * Resolves the EventViewModel on its first getValue call, which happens in onCreate. Going by
     * the androidx constructor's parameter order, the three suppliers give the store, the factory
     * and the creation extras, in that order.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public String selectedEventType = "Virtual";
    /** The shown event, as RegisteredDetailsStateCollector sets it. */
    public long eventId;
    /**
     * Starts as "Virtual", so onRefresh sends that value until something else is assigned.
     */
    public String eventType = "Virtual";
    /**
     * Stays null until a collaborator assigns it; nothing in this class sets it.
     */
    public Date eventDate;
    /**
     * Starts as an empty list, so readers never see null here.
     */
    public ArrayList eventCategories = new ArrayList();

    @Override
    public final void onRefresh() {
        // Opens the participant page for the shown event. eventId is 0 and
        // the type is "Virtual" until they are assigned.
        Intent participantIntent = new Intent(this, ParticipantPageActivity.class);
        participantIntent.putExtra("eventId", eventId);
        participantIntent.putExtra("eventType", eventType);
        // Launched from an activity context, so the new screen joins this task on top of this
        // activity.
        startActivity(participantIntent);
    }

    public RegisteredDetailsActivity() {
        // ComponentActivity runs context-available listeners inside super.onCreate, so whatever
        // this injector sets up is in place before the rest of onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 24));
        // z4: Hilt's view-model factory creates the view model's saved-state handle from the activity.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        // Only builds the lazy holder. The view model is created later, when getViewModel first
        // calls getValue, by which time the activity can provide its store and extras.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new ActivityStateSupplier(this, 1), new ActivityStateSupplier(this, 0), new ActivityStateSupplier(this, 2));
        // Registering in the constructor meets the activity-result rule that registration must
        // happen before the activity reaches STARTED.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TrophyPhotoListener(23, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // replacing a manager that another thread has just created.
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Both racing threads end up here with the same manager, so every caller gets the
        // component of one single manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory creates Hilt view models and passes other requests to the
        // platform default factory, which it is given here as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so this root later becomes the content view itself.
        View inflated = getLayoutInflater().inflate(2131558461, null, false);
        // Bind the required views; the id of the first missing one ends up in the thrown message.
        int missingId = 2131361882;
        bindViews: {
            if ((AppBarLayout) CommonUtils.findChildViewById(inflated, 2131361882) != null) {
                missingId = 2131361988;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) CommonUtils.findChildViewById(inflated, 2131361988);
                if (collapsingToolbarLayout != null) {
                    missingId = 2131362010;
                    View contentView = CommonUtils.findChildViewById(inflated, 2131362010);
                    if (contentView != null) {
                        // Views inside the content container are tracked in a separate id, and
                        // their failure is reported through the exception thrown after this nested
                        // chain.
                        int missingContentId = 2131362003;
                        ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362003);
                        if (constraintLayout != null) {
                            missingContentId = 2131362005;
                            if ((ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362005) != null) {
                                missingContentId = 2131362172;
                                if ((Guideline) CommonUtils.findChildViewById(contentView, 2131362172) != null) {
                                    missingContentId = 2131362195;
                                    ImageView imageView = (ImageView) CommonUtils.findChildViewById(contentView, 2131362195);
                                    if (imageView != null) {
                                        missingContentId = 2131362318;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362318);
                                        if (constraintLayout2 != null) {
                                            missingContentId = 2131362521;
                                            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(contentView, 2131362521);
                                            if (recyclerView != null) {
                                            missingContentId = 2131362722;
                                            // Lookups whose result is not stored only check that
                                            // the view is present; the screen fails fast even
                                            // though the binding never holds these views.
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362722) != null) {
                                            missingContentId = 2131362723;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362723) != null) {
                                            missingContentId = 2131362726;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362726) != null) {
                                            missingContentId = 2131362727;
                                            TextView textView = (TextView) CommonUtils.findChildViewById(contentView, 2131362727);
                                            if (textView != null) {
                                            missingContentId = 2131362729;
                                            TextView textView2 = (TextView) CommonUtils.findChildViewById(contentView, 2131362729);
                                            if (textView2 != null) {
                                            missingContentId = 2131362732;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362732) != null) {
                                            missingContentId = 2131362736;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362736) != null) {
                                            missingContentId = 2131362738;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362738) != null) {
                                            missingContentId = 2131362739;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362739) != null) {
                                            missingContentId = 2131362789;
                                            TextView textView3 = (TextView) CommonUtils.findChildViewById(contentView, 2131362789);
                                            if (textView3 != null) {
                                            missingContentId = 2131362805;
                                            TextView textView4 = (TextView) CommonUtils.findChildViewById(contentView, 2131362805);
                                            if (textView4 != null) {
                                            missingContentId = 2131362808;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362808) != null) {
                                            missingContentId = 2131362809;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362809) != null) {
                                            missingContentId = 2131362810;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362810) != null) {
                                            missingContentId = 2131362811;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362811) != null) {
                                            missingContentId = 2131362812;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362812) != null) {
                                            missingContentId = 2131362813;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362813) != null) {
                                            missingContentId = 2131362814;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362814) != null) {
                                            missingContentId = 2131362815;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362815) != null) {
                                            missingContentId = 2131362821;
                                            TextView textView5 = (TextView) CommonUtils.findChildViewById(contentView, 2131362821);
                                            if (textView5 != null) {
                                            missingContentId = 2131362823;
                                            TextView textView6 = (TextView) CommonUtils.findChildViewById(contentView, 2131362823);
                                            if (textView6 != null) {
                                            missingContentId = 2131362827;
                                            TextView textView7 = (TextView) CommonUtils.findChildViewById(contentView, 2131362827);
                                            if (textView7 != null) {
                                            missingContentId = 2131362831;
                                            TextView textView8 = (TextView) CommonUtils.findChildViewById(contentView, 2131362831);
                                            if (textView8 != null) {
                                            missingContentId = 2131362836;
                                            TextView textView9 = (TextView) CommonUtils.findChildViewById(contentView, 2131362836);
                                            if (textView9 != null) {
                                            missingContentId = 2131362862;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362862) != null) {
                                            missingContentId = 2131362863;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362863) != null) {
                                            missingContentId = 2131362869;
                                            TextView textView10 = (TextView) CommonUtils.findChildViewById(contentView, 2131362869);
                                            if (textView10 != null) {
                                            missingContentId = 2131362901;
                                            if ((TextView) CommonUtils.findChildViewById(contentView, 2131362901) != null) {
                                            missingContentId = 2131362904;
                                            TextView textView11 = (TextView) CommonUtils.findChildViewById(contentView, 2131362904);
                                            if (textView11 != null) {
                                            missingContentId = 2131362909;
                                            TextView textView12 = (TextView) CommonUtils.findChildViewById(contentView, 2131362909);
                                            if (textView12 != null) {
                                            missingContentId = 2131362915;
                                            TextView textView13 = (TextView) CommonUtils.findChildViewById(contentView, 2131362915);
                                            if (textView13 != null) {
                                            missingContentId = 2131362918;
                                            TextView textView14 = (TextView) CommonUtils.findChildViewById(contentView, 2131362918);
                                            if (textView14 != null) {
                                            missingContentId = 2131362921;
                                            TextView textView15 = (TextView) CommonUtils.findChildViewById(contentView, 2131362921);
                                            if (textView15 != null) {
                                            missingContentId = 2131362925;
                                            TextView textView16 = (TextView) CommonUtils.findChildViewById(contentView, 2131362925);
                                            if (textView16 != null) {
                                            missingContentId = 2131362935;
                                            TextView textView17 = (TextView) CommonUtils.findChildViewById(contentView, 2131362935);
                                            if (textView17 != null) {
                                            // The content container must be a ScrollView, or this
                                            // cast throws ClassCastException.
                                            ScrollView scrollView = (ScrollView) contentView;
                                            // Only the views stored in local variables go into the
                                            // content binding; the views that were only checked
                                            // are left out of it.
                                            LayoutContentBinding contentBinding = new LayoutContentBinding(constraintLayout, imageView, constraintLayout2, recyclerView,
                                                    textView, textView2, textView3, textView4, textView5,
                                                    textView6, textView7, textView8, textView9, textView10,
                                                    textView11, textView12, textView13, textView14, textView15,
                                                    textView16, textView17);
                                            // These outer lookups do not preset missingId. Each
                                            // failure branch below sets the id itself and breaks
                                            // out of the labelled block, so it skips the
                                            // content-view throw and reaches the final throw.
                                            if ((FrameLayout) CommonUtils.findChildViewById(inflated, 2131362136) != null) {
                                            ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(inflated, 2131362199);
                                            if (imageView2 != null) {
                                            if ((NestedScrollView) CommonUtils.findChildViewById(inflated, 2131362551) != null) {
                                            Toolbar toolbar = (Toolbar) CommonUtils.findChildViewById(inflated, 2131362775);
                                            if (toolbar != null) {
                                            // The inflated root must be a FrameLayout, and the
                                            // binding's root is cast back to FrameLayout when the
                                            // content view is set.
                                            FrameLayout frameLayout = (FrameLayout) inflated;
                                            this.binding = new ViewModelLazy(frameLayout, collapsingToolbarLayout, contentBinding, imageView2, toolbar, 8);
                                            // The binding has to be assigned before this call,
                                            // because getBinding throws while it is still null.
                                            setContentView((FrameLayout) getBinding().root);
                                            Intent intent = getIntent();
                                            // With no "eventId" extra the local id is 0, and that
                                            // 0 is what GetEvent2 asks the view model to load.
                                            long eventId = intent.getLongExtra("eventId", 0L);
                                            getIntent().getBooleanExtra("hideRegistration", false);
                                            // This is the first getViewModel call, so it creates
                                            // the EventViewModel before the load request goes out
                                            // and before any collector starts.
                                            getViewModel().onEvent(new GetEvent2(eventId));
                                            // Started right away and cancelled when the lifecycle
                                            // scope ends at destroy; it is not paused while the
                                            // screen is stopped.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRegisteredDetailsCollection(this, null));
                                            // launchWhenStarted suspends this body whenever the
                                            // lifecycle falls below STARTED and resumes it when
                                            // the screen is started again.
                                            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RegisteredListCollector(this, null));
                                            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RegisteredCountCollector(this, null));
                                            return;
                                            }
                                            // Reached when the toolbar is missing; break skips the
                                            // content-view throw, so the final throw reports this
                                            // id.
                                            missingId = 2131362775;
                                            break bindViews;
                                            }
                                            missingId = 2131362551;
                                            break bindViews;
                                            }
                                            missingId = 2131362199;
                                            break bindViews;
                                            }
                                            missingId = 2131362136;
                                            break bindViews;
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
                                }
                            }
                        }
                        // Reached only when a view inside the content container is missing. It
                        // uses the content view's resources to turn the tracked id into a resource
                        // name for the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
                    }
                }
            }
        }
        // Reached when an outer view is missing, either by falling out of the nested checks or by
        // breaking out of the labelled block. The message names whatever missingId holds at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }

    public final ViewModelLazy getBinding() {
        ViewModelLazy currentBinding = this.binding;
        // Null before onCreate has built the binding, and also if onCreate threw because of a
        // missing view.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Intrinsics.throwUninitializedPropertyAccessException always throws. The throw null
            // only tells the compiler that this path does not fall through.
            throw null;
        }
        return currentBinding;
    }

    public final DateUtils getDateConverterManager() {
        DateUtils currentManager = this.dateConverterManager;
        // No code in this class assigns the field, so this throws until a collaborator such as the
        // injector sets it.
        if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateConverterManager");
            throw null;
        }
        return currentManager;
    }

    public final EventViewModel getViewModel() {
        // The first call creates the view model from the three suppliers; later calls return the
        // same instance.
        return (EventViewModel) this.viewModelLazy.getValue();
    }

    public final EventViewModel getEventViewModel() {
        // Another name for getViewModel, for callers that use this name.
        return getViewModel();
    }

    /** The date helper the state collector reaches for before each date conversion. */
    public final DateUtils initDateConverter() {
        // Passes straight through to getDateConverterManager, so it throws in the same way while
        // the field is unset.
        return getDateConverterManager();
    }

    public final JoinedRunnerAdapter getJoinedRunnerAdapter() {
        JoinedRunnerAdapter currentAdapter = this.joinedRunnerAdapter;
        // Throws UninitializedPropertyAccessException until something outside this class assigns
        // the adapter.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("joinedRunnerAdapter");
            throw null;
        }
        return currentAdapter;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's Up button is sent through the back dispatcher, so any registered back
        // callbacks run before the default back behaviour.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        // The home case also goes on to super, and the method returns super's result in every
        // case.
        return super.onOptionsItemSelected(item);
    }

    // Names the shared state collector uses for the dialog presenter and the loading dialog.
    public final DialogPresenter getDialogsManager() {
        return afterEventSubscription;
    }
    public final CancelableDialogFragment getLoadingFragment() {
        // Unlike the getters above, these two return their fields as they are, so callers get null
        // while a field is unassigned.
        return cancelableDialogFragment;
    }

    // z4: the owners and arguments Hilt's view-model factory creates the view model with
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // The framework's view-model machinery reads these extras whenever it creates a view model
        // for this activity with the default factory.
        return app.di.HiltCreationExtras.of(this);
    }
}
