/*
 * Shows the details screen for one race event. onCreate inflates the layout, checks every required
 * child view, builds a HomeBinding and sends the view model a GetEvent2 request with the id from
 * the "eventId" intent extra. It then starts three lifecycle-bound coroutines, each handed this
 * activity. The lateinit-style getters throw until their field is set, so binding must be assigned
 * before anything calls getBinding. User actions come back through onRefresh, which opens the
 * participant page, through showEventCodeDialog, and through the result launcher registered in the
 * constructor.
 */
package com.app.calrelin.feature.dashboard.race;

import shared.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.appcompat.app.AlertDialog;

import app.click.ClickDispatcher;
import com.app.pinoyfitness.feature.dashboard.race.registration.ResultCallback;

import app.ui.CancelableDialogFragment;
import app.ui.DateUtils;
import app.ui.DialogPresenter;

import databinding.ContentBinding;
import databinding.HomeBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import events.ContextAvailableListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.views.CommonUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.race.ui.GetEvent2;
import app.race.ui.RaceDetailsAccessor;
import app.race.ui.RaceDetailsEventCollector;
import app.race.ui.RaceDetailsLifecycleLauncher;
import app.race.ui.RaceDetailsResultCollector;

import com.app.calrelin.data.event.EventResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import adapters.EventClickListener;
import adapters.MixedListAdapter;
import adapters.RefreshListener;

import bindings.PackageLayoutBinding;
import com.app.pinoyfitness.R;
import layouts.BottomBarBinding;
import layouts.RegistrationButtonBinding;

import java.util.ArrayList;
import java.util.Date;
import com.app.pinoyfitness.feature.dashboard.race.ParticipantPageActivity;

/**
 * Implements RefreshListener through onRefresh and GeneratedComponentManager through
 * generatedComponent. Its fields are public and mutable, and this instance is handed to the
 * listeners and coroutine blocks created below, so those objects can reach them.
 */
public final class RaceDetailsActivity extends AppCompatActivity implements RefreshListener, adapters.MixedListListener, GeneratedComponentManager {
    public static final int INITIAL_INDEX = 0;
    /** Read by the shared click dispatchers before they cast their target to this screen. */
    public static final int STABILITY = 0;
    public static int initMarker;
    /** The category labels of the shown event ("5K", "10K" ...), refilled by RaceDetailsUpdate. */
    public ArrayList raceList;
    /** The event-code dialog's names for the shown event's id and the registration launcher. */
    public long raceId;
    public ActivityResultLauncher registrationLauncher;
    /**
     * Built lazily by generatedComponent under componentManagerLock. Because the field is
     * volatile, the unlocked double-checked read sees either null or a fully constructed manager,
     * never a half-initialised one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. It is final so every thread synchronizes on
     * the same monitor.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null until onCreate assigns it. Reads go through getBinding, which throws
     * UninitializedPropertyAccessException before that point.
     */
    public HomeBinding binding;
    /**
     * Creates EventViewModel on its first getValue call and returns the cached instance on every
     * later call.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * Returned unchanged by getLoadingFragment. Nothing in this class assigns it, so callers of
     * that getter must handle null.
     */
    public CancelableDialogFragment timeFormatter;
    public DateUtils dateConverterManager;
    /**
     * Returned unchanged by getDialogsManager. This class never assigns it, so it can be null
     * there.
     */
    public DialogPresenter distanceFormatter;
    /**
     * The constructor sets this to an empty list, so getEventCategories throws only if something
     * later sets it back to null.
     */
    public ArrayList eventCategories;
    /**
     * No value is set in this class. getJoinedRunnerAdapter throws
     * UninitializedPropertyAccessException until one is assigned.
     */
    public MixedListAdapter joinedRunnerAdapter;
    /**
     * onRefresh sends this as the "eventId" extra. onCreate passes the intent's id to the view
     * model through a local variable and does not store it here, so the field keeps the long
     * default of 0 unless it is assigned after creation.
     */
    public long eventId;
    /**
     * Registered while the activity is being constructed. This meets the Activity Result API rule
     * that launchers be registered before the activity reaches STARTED. Results are delivered to a
     * ResultCallback that holds this activity.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Read from the "hideRegistration" intent extra in onCreate. It is false when the caller omits
     * the extra.
     */
    public boolean hideRegistration;
    /**
     * Together with eventType, set by the constructor to describe a virtual event before any event
     * data arrives.
     */
    public boolean isVirtual;
    /**
     * Sent as the "eventType" extra to the participant page. It reads "Virtual" until something
     * replaces it.
     */
    public String eventType;
    public Date eventDate;

    /**
     * Order matters here. The context listener and saved-state support are registered before
     * onCreate can run. The view model is only wrapped here, not resolved, because the activity
     * has no view-model store until it is attached to its application. The result launcher has to
     * be registered at this stage.
     */
    public RaceDetailsActivity() {
        // ComponentActivity dispatches context-available listeners from its own onCreate. This one
        // therefore runs during the super.onCreate call in this class's onCreate, before any of
        // the view work there.
        addOnContextAvailableListener(new ContextAvailableListener(this, 23));
        // z4: Hilt's view-model factory creates the view model's saved-state handle from the activity.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        // The androidx ViewModelLazy takes the store, factory and creation-extras producers in
        // that order. Accessor 1 supplies the store, accessor 0 the factory and accessor 2 the
        // extras. None of them runs until getEventViewModel first calls getValue.
        RaceDetailsAccessor factoryAccessor = new RaceDetailsAccessor(this, 0);
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class),
                new RaceDetailsAccessor(this, 1),
                factoryAccessor,
                new RaceDetailsAccessor(this, 2));

        this.isVirtual = true;
        this.eventType = "Virtual";
        this.eventCategories = new ArrayList();

        // StartActivityForResult hands the raw ActivityResult, with its result code and data
        // intent, to the callback.
        this.activityLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(22, this));
        // Both fields point to the same launcher, so launching through either one delivers the
        // result to the same ResultCallback.
        this.registrationLauncher = this.activityLauncher;
    }

    /**
     * Kotlin lateinit accessor that returns binding once onCreate has built it. Before that,
     * throwUninitializedPropertyAccessException throws. The trailing throw null is never reached
     * and exists only to satisfy the compiler.
     */
    public final HomeBinding getBinding() {
        HomeBinding value = this.binding;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same lateinit pattern as getBinding. It throws until dateConverterManager is assigned.
     */
    public final DateUtils getDateConverterManager() {
        DateUtils value = this.dateConverterManager;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateConverterManager");
            throw null;
        }
    }

    /**
     * Same lateinit pattern. It can throw only if eventCategories has been set to null after
     * construction.
     */
    public final ArrayList getEventCategories() {
        ArrayList value = this.eventCategories;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventCategories");
            throw null;
        }
    }

    /**
     * Every call goes through the lazy, and only the first call creates the view model through the
     * producers given in the constructor. Calling this before the activity is attached therefore
     * fails.
     */
    public final EventViewModel getEventViewModel() {
        return (EventViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Alias of getEventViewModel for callers that use this name. Both return the same instance.
     */
    public final EventViewModel getViewModel() {
        return getEventViewModel();
    }

    /**
     * Same lateinit pattern. It throws until joinedRunnerAdapter has been assigned.
     */
    public final MixedListAdapter getJoinedRunnerAdapter() {
        MixedListAdapter value = this.joinedRunnerAdapter;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("joinedRunnerAdapter");
            throw null;
        }
    }

    /**
     * Builds an AlertDialog around the inflated code-entry layout and wires up its two buttons.
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so only
     * the button listeners decide when it goes away. The event response is passed to the second
     * button's listener along with the text field and this activity.
     */
    public final void showEventCodeDialog(EventResponse eventResponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflated with a null parent because the dialog supplies its own window. As a result,
        // layout params declared on the layout's root are not applied.
        View inflate = getLayoutInflater().inflate(2131558500, null);
        // Throws NullPointerException if inflate returns null. The message string exists only for
        // diagnosis.
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R….dialog_event_code, null)");

        builder.setView(inflate);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        // The buttons and field are found in the inflated view itself, so these lookups do not
        // depend on the dialog having been shown first.
        dialog.show();
        Button button = (Button) inflate.findViewById(2131361916);
        Button button2 = (Button) inflate.findViewById(2131361920);
        EditText code = (EditText) inflate.findViewById(2131362074);
        // This first button's dispatcher receives the dialog itself, not this activity.
        button.setOnClickListener(new ClickDispatcher(20, dialog));

        // The EditText is passed rather than its text, so the listener can read whatever the user
        // has typed at the moment of the tap.
        button2.setOnClickListener(new EventClickListener(code, eventResponse, this, 1));
    }

    /**
     * Double-checked locking. The unlocked null test skips the monitor once the manager exists.
     * The second test inside the block stops two threads that both saw null from each building a
     * manager. Each call then asks the single manager for its component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onRefresh() {
        // Builds the intent from the eventId and eventType fields at the moment of the call, so
        // later changes to either field are picked up on the next refresh.
        Intent intent = new Intent(this, ParticipantPageActivity.class);

        intent.putExtra("eventId", this.eventId);
        intent.putExtra("eventType", this.eventType);
        startActivity(intent);
    }

    /**
     * super.onCreate must run first because it dispatches the context-available listeners and
     * restores saved state. The body then inflates the layout and resolves each required child
     * view, failing at once with the missing resource's name. It assembles HomeBinding, sets it as
     * content, requests the event, and starts three coroutines. Binding is assigned before those
     * coroutines start, so their getBinding calls do not hit the uninitialised-property exception.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // itself. setContentView attaches it further down.
        View layout = getLayoutInflater().inflate(2131558455, null, false);
        // Each required view is checked the way generated view binding does it: a null lookup
        // throws NullPointerException naming the resource. A layout edit that drops or renames a
        // view therefore fails here at startup rather than later. Some lookups, like this one,
        // only verify that the view exists and keep no reference to it.
        if ((AppBarLayout) CommonUtils.findChildViewById(layout, 2131361882) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131361882)));
        }

        // Registration period bar
        View upperView = CommonUtils.findChildViewById(layout, 2131361898);
        // The upper and lower bars are searched separately under their own container views. This
        // is why the same child IDs can appear in both without clashing.
        if (upperView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131361898)));
        }
        // Unchecked cast: the container found must be a ConstraintLayout, or a ClassCastException
        // is thrown.
        ConstraintLayout periodLayout = (ConstraintLayout) upperView;
        Button periodButton = (Button) CommonUtils.findChildViewById(upperView, 2131361941);
        if (periodButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(upperView.getResources().getResourceName(2131361941)));
        }
        if ((TextView) CommonUtils.findChildViewById(upperView, 2131362705) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(upperView.getResources().getResourceName(2131362705)));
        }
        TextView periodTitle = (TextView) CommonUtils.findChildViewById(upperView, 2131362831);
        if (periodTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(upperView.getResources().getResourceName(2131362831)));
        }
        TextView periodStart = (TextView) CommonUtils.findChildViewById(upperView, 2131362846);
        if (periodStart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(upperView.getResources().getResourceName(2131362846)));
        }
        TextView periodEnd = (TextView) CommonUtils.findChildViewById(upperView, 2131362847);
        if (periodEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(upperView.getResources().getResourceName(2131362847)));
        }
        // Groups the upper bar's container, button, title, start text and end text into one
        // object, which is stored below as registrationPeriod.
        ViewModelLazy upperViewBinding = new ViewModelLazy(periodLayout, periodButton, periodTitle, periodStart,
                periodEnd, 10);

        // Registration period bar, hidden variant
        View lowerView = CommonUtils.findChildViewById(layout, 2131361901);
        if (lowerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131361901)));
        }
        ConstraintLayout hiddenLayout = (ConstraintLayout) lowerView;
        // The lower bar has an extra button, and its start-date text is only checked for presence.
        // Its grouping therefore differs from the upper bar's.
        Button hiddenCloseButton = (Button) CommonUtils.findChildViewById(lowerView, 2131361928);
        if (hiddenCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131361928)));
        }
        Button hiddenButton = (Button) CommonUtils.findChildViewById(lowerView, 2131361941);
        if (hiddenButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131361941)));
        }
        if ((TextView) CommonUtils.findChildViewById(lowerView, 2131362705) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131362705)));
        }
        TextView hiddenTitle = (TextView) CommonUtils.findChildViewById(lowerView, 2131362831);
        if (hiddenTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131362831)));
        }
        if ((TextView) CommonUtils.findChildViewById(lowerView, 2131362846) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131362846)));
        }
        TextView hiddenEnd = (TextView) CommonUtils.findChildViewById(lowerView, 2131362847);
        if (hiddenEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(lowerView.getResources().getResourceName(2131362847)));
        }
        // Stored below as registrationPeriodHide. The arguments are the container, the two
        // buttons, the title and the end text, in that order.
        ViewModelLazy lowerViewBinding = new ViewModelLazy(hiddenLayout, hiddenCloseButton, hiddenButton,
                hiddenTitle, hiddenEnd, 11);

        CollapsingToolbarLayout collapsingToolBarLayout = (CollapsingToolbarLayout) CommonUtils.findChildViewById(layout,
                2131361988);
        if (collapsingToolBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131361988)));
        }

        // Event details content
        View contentView = CommonUtils.findChildViewById(layout, 2131362010);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131362010)));
        }
        // Many content views are only checked for presence. ContentBinding receives just the
        // eighteen views it takes, in the order its constructor expects.
        if ((ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362003) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362003)));
        }
        if ((ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362005) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362005)));
        }
        if ((Guideline) CommonUtils.findChildViewById(contentView, 2131362172) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362172)));
        }
        ImageView mQrCodeImage = (ImageView) CommonUtils.findChildViewById(contentView, 2131362195);
        if (mQrCodeImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362195)));
        }
        ConstraintLayout llviewMore = (ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131362318);
        if (llviewMore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362318)));
        }
        RecyclerView sponsorList = (RecyclerView) CommonUtils.findChildViewById(contentView, 2131362521);
        if (sponsorList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362521)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362711) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362711)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362712) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362712)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362714) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362714)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362715) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362715)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362722) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362722)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362723) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362723)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362726) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362726)));
        }
        TextView addressText = (TextView) CommonUtils.findChildViewById(contentView, 2131362727);
        if (addressText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362727)));
        }
        TextView address2Text = (TextView) CommonUtils.findChildViewById(contentView, 2131362729);
        if (address2Text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362729)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362732) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362732)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362736) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362736)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362738) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362738)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362739) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362739)));
        }
        TextView categoryListText = (TextView) CommonUtils.findChildViewById(contentView, 2131362805);
        if (categoryListText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362805)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362808) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362808)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362809) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362809)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362810) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362810)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362811) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362811)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362812) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362812)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362813) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362813)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362814) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362814)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362815) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362815)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362823) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362823)));
        }
        TextView dateText = (TextView) CommonUtils.findChildViewById(contentView, 2131362826);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362826)));
        }
        TextView descriptionText = (TextView) CommonUtils.findChildViewById(contentView, 2131362827);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362827)));
        }
        TextView emailText = (TextView) CommonUtils.findChildViewById(contentView, 2131362856);
        if (emailText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362856)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362862) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362862)));
        }
        if ((TextView) CommonUtils.findChildViewById(contentView, 2131362863) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362863)));
        }
        TextView nameText = (TextView) CommonUtils.findChildViewById(contentView, 2131362869);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362869)));
        }
        TextView websiteText = (TextView) CommonUtils.findChildViewById(contentView, 2131362871);
        if (websiteText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362871)));
        }
        TextView policyCertificateText = (TextView) CommonUtils.findChildViewById(contentView, 2131362901);
        if (policyCertificateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362901)));
        }
        TextView policyRefundableText = (TextView) CommonUtils.findChildViewById(contentView, 2131362904);
        if (policyRefundableText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362904)));
        }
        TextView policyTitleText = (TextView) CommonUtils.findChildViewById(contentView, 2131362905);
        if (policyTitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362905)));
        }
        TextView submittedText = (TextView) CommonUtils.findChildViewById(contentView, 2131362915);
        if (submittedText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362915)));
        }
        TextView phoneText = (TextView) CommonUtils.findChildViewById(contentView, 2131362918);
        if (phoneText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362918)));
        }
        TextView twitterText = (TextView) CommonUtils.findChildViewById(contentView, 2131362921);
        if (twitterText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362921)));
        }
        TextView virtualText = (TextView) CommonUtils.findChildViewById(contentView, 2131362935);
        if (virtualText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(2131362935)));
        }
        // The content container itself must be a ScrollView, or this cast throws
        // ClassCastException.
        ScrollView scrollView = (ScrollView) contentView;
        ContentBinding contentBinding = new ContentBinding(mQrCodeImage, llviewMore, sponsorList, addressText,
                address2Text, categoryListText, dateText, descriptionText, emailText, nameText, websiteText,
                policyCertificateText, policyRefundableText, policyTitleText, submittedText, phoneText, twitterText,
                virtualText);
        // Called once all content children have passed their checks and before HomeBinding exists.
        // It therefore cannot rely on this.binding being set.
        contentBinding.bindDetails(scrollView);

        // Checked only for presence; the FrameLayout is not kept.
        if ((FrameLayout) CommonUtils.findChildViewById(layout, 2131362136) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131362136)));
        }
        ImageView headerImage = (ImageView) CommonUtils.findChildViewById(layout, 2131362199);
        if (headerImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131362199)));
        }
        NestedScrollView nestedScrollView = (NestedScrollView) CommonUtils.findChildViewById(layout, 2131362551);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131362551)));
        }
        Toolbar toolbar = (Toolbar) CommonUtils.findChildViewById(layout, 2131362775);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(layout.getResources().getResourceName(2131362775)));
        }

        // The inflated root must be a FrameLayout. setContentView later receives this same view
        // through getBinding.
        FrameLayout root = (FrameLayout) layout;
        HomeBinding viewBinding = new HomeBinding();
        viewBinding.root = root;
        viewBinding.registrationPeriod = upperViewBinding;
        viewBinding.registrationPeriodHide = lowerViewBinding;
        viewBinding.collapsingToolbarLayout = collapsingToolBarLayout;
        viewBinding.content = contentBinding;
        viewBinding.headerImage = headerImage;
        viewBinding.scrollView = nestedScrollView;
        viewBinding.toolbar = toolbar;
        // The names RaceDetailsUpdate reads: the same toolbar and header, and the two bottom bars and
        // the package list.
        viewBinding.collapsingToolbar = collapsingToolBarLayout;
        viewBinding.bannerImage = headerImage;
        // These three lookups use named IDs on the root and have no presence check in this method.
        // The bind methods receive whatever findViewById returns.
        viewBinding.liveBinding = BottomBarBinding.bind(root.findViewById(R.id.race_live_bar));
        viewBinding.registerBinding = BottomBarBinding.bind(root.findViewById(R.id.race_register_bar));
        viewBinding.packageLayout = PackageLayoutBinding.bind(root.findViewById(R.id.race_package_layout));
        // Reuses the live bar's secondary button, so the registration button and liveBinding refer
        // to the same view. The cast requires liveBinding to hold a BottomBarBinding.
        viewBinding.registrationButtonLayout = new RegistrationButtonBinding(
                ((BottomBarBinding) viewBinding.liveBinding).secondaryButton);
        // Assigned before setContentView and before any coroutine starts, since both go through
        // getBinding, which would otherwise throw.
        this.binding = viewBinding;
        setContentView((FrameLayout) getBinding().root);

        // Defaults to 0 when the caller sent no "eventId" extra. The value goes straight into
        // GetEvent2; for example, a missing extra produces GetEvent2(0).
        long eventIdExtra = getIntent().getLongExtra("eventId", 0L);

        this.hideRegistration =
                getIntent().getBooleanExtra("hideRegistration", false);

        // Sends the request before the coroutines below are launched. How the result reaches them
        // depends on the view model's own streams.
        getEventViewModel().onEvent(new GetEvent2(eventIdExtra));

        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        // CoroutineStart.DEFAULT schedules it immediately on the scope's dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RaceDetailsLifecycleLauncher(this, null));

        // launchWhenStarted pauses the block while the activity is below STARTED and resumes it
        // once the activity is started again. This collector therefore does no work while the
        // screen is stopped.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RaceDetailsEventCollector(this, null));

        // Uses the same lifecycle gating as the collector above, but in its own coroutine, so one
        // collection cannot hold up the other.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RaceDetailsResultCollector(this, null));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Throws NullPointerException if a null item is ever passed in.
        Intrinsics.checkNotNullParameter(item, "item");

        // The toolbar's up arrow is routed through the back dispatcher so that any registered back
        // callbacks still apply. The item is then still passed to super, and super's return value
        // is returned rather than true.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that EventViewModel can be constructed with
        // injected dependencies. View models that Hilt does not handle fall back to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Names the shared state collector uses for the dialog presenter and the loading dialog.
    public final DialogPresenter getDialogsManager() {
        // Returns the field unchanged, which may be null.
        return distanceFormatter;
    }
    public final CancelableDialogFragment getLoadingFragment() {
        // Returns the field unchanged, which may be null.
        return timeFormatter;
    }

    // z4: the owners and arguments Hilt's view-model factory creates the view model with
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.di.HiltCreationExtras.of(this);
    }
}
