/*
 * Lists the athletes of one race, with category filtering and search. onCreate checks the required
 * child views, builds a RaceResultItemBinding, reads the race from the Intent, launches four
 * collecting coroutines on the lifecycle scope, and prepares a filter dialog that holds a category
 * spinner and a rank spinner. Clicks, spinner selections and debounced search text go to listener
 * classes that receive this activity. Last, a GetRaceCategoriesAction for the race is sent to the
 * shared RaceResultViewModel. The view model comes from a ViewModelLazy backed by a Hilt activity
 * factory, and the Hilt component manager is created once under a lock.
 */
package com.app.pinoyfitness.feature.dashboard.result;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.ActionBar;

import adapters.FeedAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import bindings.RaceResultItemBinding;

import kotlin.collections.EmptyList;

import com.app.pinoyfitness.R;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import com.app.calrelin.data.result.RaceResultResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;

import lookup.ViewFinder;

import kotlin.jvm.internal.Reflection;

import app.race.ActivityInjector;
import app.race.CategorySpinnerListener;
import app.race.CollectAllCoroutine;
import app.race.CollectCategoriesCoroutine;
import app.race.CollectOverallCoroutine;
import app.race.GetRaceCategoriesAction;
import app.race.RaceCategoryClickListener;
import app.race.RaceCategoryObserver;
import app.race.RaceCategorySearchContinuation;
import app.race.RaceCategoryViewModelProducer;

import kotlin.jvm.internal.Intrinsics;

import search.SearchWatcher;

import ui.TextChangesCallback;
import ui.TextChangesFlow;

/**
 * Implements GeneratedComponentManager so that Hilt can reach this activity's component through
 * generatedComponent().
 */
public final class RaceCategoryActivity extends AppCompatActivity implements GeneratedComponentManager {
  /** Read by the listeners and collectors before they act; never changed. */
  public static int defaultIndex;

  /**
   * Stays null until onCreate has found every required view.
   */
  public RaceResultItemBinding binding;

  /**
   * Taken from the "raceResult" extra; it is non-null once onCreate passes its requireNonNull.
   */
  public RaceResultResponse raceResultResponse;

  public ArrayAdapter adapter;

  /**
   * Looked up in the dialog layout, not in the activity layout.
   */
  public Spinner categorySpinner;

  public Spinner filterSpinner;

  /** The dialog's rank spinner (Overall, Gender, Division): the same view as filterSpinner. */
  public Spinner rankSpinner;

  /** The divisions shown in the dialog's category spinner. */
  public ArrayAdapter mAdapter;

  /**
   * Built once in onCreate and reused for every opening of the filter dialog.
   */
  public AlertDialog dialog;

  public SearchWatcher searchWatcher;

  public final Object lock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  private final ViewModelLazy viewModel;

  /**
   * Must be non-null by the time onCreate sets up the list, because it is dereferenced there.
   */
  public FeedAdapter athleteAdapter;

  /**
   * Starts as Kotlin's shared empty list, so readers never see null before any data arrives.
   */
  public List athletes;

  /**
   * Same wiring as the athlete screen, with injector index 1: producer 1 supplies the store,
   * producer 0 the factory and producer 2 the creation extras, and the view model is created only
   * on first access.
   */
  public RaceCategoryActivity() {
    super();
    this.addOnContextAvailableListener(new ActivityInjector(this, 1));
    app.di.HiltCreationExtras.enableSavedStateHandles(this);
    RaceCategoryViewModelProducer factoryProducer = new RaceCategoryViewModelProducer(this, 0);
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RaceResultViewModel.class), new RaceCategoryViewModelProducer(this, 1), factoryProducer, new RaceCategoryViewModelProducer(this, 2));
    athletes = EmptyList.INSTANCE;
  }

  public final FeedAdapter getAthleteAdapter() {
    return athleteAdapter;
  }

  public final RaceResultViewModel getViewModel() {
    return (RaceResultViewModel) viewModel.getValue();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists. The second
    // check under the lock keeps racing threads from creating two managers.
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
    View view = getLayoutInflater().inflate(R.layout.activity_race_category, null, false);
    int missingId;
    // Every required child view is looked up in turn; the first missing one leaves the block and is reported below.
    requiredViews: {
      // missingId follows each lookup, so the exception after the block names the first view that
      // is missing.
      missingId = 2131361918;
      ImageView iconButton = (ImageView) ViewFinder.findChildViewById(view, missingId);
      if (iconButton == null) {
        break requiredViews;
      }
      missingId = 2131361965;
      CardView cardButton = (CardView) ViewFinder.findChildViewById(view, missingId);
      if (cardButton == null) {
        break requiredViews;
      }
      missingId = 2131361966;
      if ((CardView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362097;
      EditText searchInput = (EditText) ViewFinder.findChildViewById(view, missingId);
      if (searchInput == null) {
        break requiredViews;
      }
      missingId = 2131362152;
      if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362163;
      if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362531;
      RecyclerView athleteList = (RecyclerView) ViewFinder.findChildViewById(view, missingId);
      if (athleteList == null) {
        break requiredViews;
      }
      missingId = 2131362610;
      Spinner spinner = (Spinner) ViewFinder.findChildViewById(view, missingId);
      if (spinner == null) {
        break requiredViews;
      }
      missingId = 2131362661;
      if ((AppBarLayout) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362704;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362775;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, missingId);
      if (toolbar == null) {
        break requiredViews;
      }
      missingId = 2131362817;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362848;
      TextView infoText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (infoText == null) {
        break requiredViews;
      }
      missingId = 2131362879;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362899;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      // The root must be a ConstraintLayout. Views checked but not kept in locals are only
      // required to exist and do not enter the binding.
      ConstraintLayout layout = (ConstraintLayout) view;
      binding = new RaceResultItemBinding(layout, iconButton, cardButton, searchInput, athleteList,
          spinner, toolbar, infoText);
      setContentView(layout);
      Parcelable parcelableExtra;
      // API 33 and above use ResultScreenExtras's typed lookup; older versions check the type by hand. A missing
      // race stops the screen.
      if (Build.VERSION.SDK_INT >= 33) {
        parcelableExtra = (Parcelable) ResultScreenExtras.getRaceResult(getIntent());
      } else {
        // instanceof is false for null, so a missing extra and one of the wrong type both become
        // null and stop at the requireNonNull.
        parcelableExtra = getIntent().getParcelableExtra("raceResult");
        if (!(parcelableExtra instanceof RaceResultResponse))
          parcelableExtra = null;
      }
      Objects.requireNonNull(parcelableExtra);
      raceResultResponse = (RaceResultResponse) parcelableExtra;
      // Each of the four coroutines runs in the lifecycle scope, waits until the lifecycle is at
      // least CREATED, and is cancelled on destroy. All four are launched before the categories
      // request at the end of onCreate.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectCategoriesCoroutine(this, null));
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectOverallCoroutine(this, null));
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectAllCoroutine(this, null));
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new RaceCategoryObserver(this, null));
      dialog = new AlertDialog.Builder(this).create();
      View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
      Button submitButton = (Button) dialogView.findViewById(R.id.submit_button);
      Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
      // These spinners are found with plain findViewById in the dialog view, outside the
      // required-view check; a missing filter spinner fails only at the requireNonNull before its
      // listener is set.
      categorySpinner = (Spinner) dialogView.findViewById(R.id.category_spinner);
      filterSpinner = (Spinner) dialogView.findViewById(R.id.filter_spinner);
      rankSpinner = filterSpinner;
      AlertDialog alertDialog = dialog;
      Objects.requireNonNull(alertDialog);
      alertDialog.setView(dialogView);
      // One listener class serves four clicks, chosen by its index: 0 is cancel, 1 is submit, 2 is
      // the card and 3 is the icon.
      cancelButton.setOnClickListener(new RaceCategoryClickListener(this, 0));
      submitButton.setOnClickListener(new RaceCategoryClickListener(this, 1));
      Dialog shownDialog = dialog;
      Objects.requireNonNull(shownDialog);
      // Tapping outside the dialog cancels it.
      shownDialog.setCanceledOnTouchOutside(true);
      ((Spinner) binding.spinner).setOnItemSelectedListener(new CategorySpinnerListener(this, 0));
      AdapterView filterView = filterSpinner;
      Objects.requireNonNull(filterView);
      // The binding's spinner gets CategorySpinnerListener index 0, and the dialog's filter
      // spinner gets index 1.
      filterView.setOnItemSelectedListener(new CategorySpinnerListener(this, 1));
      ((CardView) binding.cardButton).setOnClickListener(new RaceCategoryClickListener(this, 2));
      // The activity itself is handed to the adapter as its click target before the adapter is
      // attached to the list.
      getAthleteAdapter().clickListener = this;
      ((RecyclerView) binding.athleteList).setAdapter(getAthleteAdapter());
      ((ImageView) binding.iconButton).setOnClickListener(new RaceCategoryClickListener(this, 3));
      // Search text changes are debounced by 500 ms before they are handled
      EditText searchField = (EditText) binding.searchInput;
      // TextChangesCallback is the body that callbackFlow runs to turn the field's text changes
      // into a flow.
      TextChangesCallback textChanges = new TextChangesCallback(searchField, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // The flow builder keeps its default buffer.
      kotlinx.coroutines.flow.Flow textFlow = FlowKt.callbackFlow(textChanges);
      TextChangesFlow startSearch = new TextChangesFlow(searchField, null);
      // onStart runs startSearch before the text changes are collected. debounce lets a value
      // through only after 500 ms without a newer one. For example, typing "a" and then "ab" 200
      // ms later passes only "ab", once 500 ms have gone by with no further change.
      kotlinx.coroutines.flow.Flow debouncedFlow = FlowKt.debounce(FlowKt.onStart(textFlow, startSearch), 500L);
      RaceCategorySearchContinuation searchHandler = new RaceCategorySearchContinuation(this, null);
      // onEach hands every value that survives the debounce to searchHandler. launchIn collects in
      // the lifecycle scope, so collection stops when the activity is destroyed.
      FlowKt.launchIn(FlowKt.onEach(debouncedFlow, searchHandler), LifecycleOwnerKt.getLifecycleScope(this));

      ((Toolbar) binding.toolbar).setTitle(raceResultResponse.getTitle());
      // The toolbar's title has just been set from the race title; installing the toolbar as the
      // action bar makes that title the one displayed.
      setSupportActionBar((Toolbar) binding.toolbar);
      ActionBar actionBar = getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayShowTitleEnabled(true);
      ActionBar updatedActionBar = getSupportActionBar();
      Objects.requireNonNull(updatedActionBar);
      // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
      updatedActionBar.setDisplayHomeAsUpEnabled(true);
      RaceResultViewModel resultViewModel = getViewModel();
      long raceId = raceResultResponse.getId();
      GetRaceCategoriesAction getCategories = new GetRaceCategoriesAction();
      getCategories.raceId = raceId;
      // The request carries only the race id read from the Intent, and it is sent after every
      // listener and collector above has been set up.
      resultViewModel.handleEvent(getCategories);
      return;
    }
    // Reached only through a break; the full resource name of the missing id is reported and
    // onCreate aborts.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() == android.R.id.home) {
      // Home returns RESULT_OK (-1) with an empty Intent and finishes the activity; super is still
      // called afterwards and its result returned.
      setResult(-1, new Intent());
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that the lazily created view model gets its dependencies from
    // Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** The keyboard helper the athlete row click dismisses before opening the athlete screen. */
  public final SearchWatcher getKeyboardManager() {
    return searchWatcher;
  }

  /** z7: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
  @Override
  public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
    return app.di.HiltCreationExtras.of(this);
  }
}
