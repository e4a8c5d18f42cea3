/*
 * Shows one athlete's result in one race. onCreate inflates the layout, checks that every required
 * child view exists, and builds a RaceAthleteBinding from the views it keeps. It then reads the
 * race, an optional athlete and a category name from the launching Intent, and starts an observing
 * coroutine on the lifecycle scope. When an athlete was passed, it fills in the name, bib, times,
 * ranks and race details, and sends a CheckClaimedAction to the shared RaceResultViewModel. The
 * view model is created lazily through a Hilt activity factory, and the component manager behind
 * injection is built once under a lock.
 */
package com.app.pinoyfitness.feature.dashboard.result;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.ActionBar;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AppCompatActivity;

import com.app.pinoyfitness.R;
import app.ui.DateUtils;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.core.util.SharedHelpers;

import common.SelectorManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import databinding.RaceAthleteBinding;

import java.util.Objects;

import lookup.ViewFinder;

import kotlin.jvm.internal.Reflection;

import app.race.ActivityInjector;
import app.race.CheckClaimedAction;
import app.race.ObserveAthletesCoroutine;
import app.race.RaceAthleteClickListener;
import app.race.RaceAthleteViewModelProducer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DateUtils;
import app.ui.UserPrefs;

/**
 * Implements GeneratedComponentManager so that Hilt can reach this activity's component through
 * generatedComponent().
 */
public final class RaceAthleteActivity extends AppCompatActivity implements GeneratedComponentManager {
  /** Read by the listeners before they act; never changed. */
  public static int defaultIndex;

  /**
   * Stays null until onCreate has found every required view; getBinding callers before then get
   * null.
   */
  public RaceAthleteBinding binding;

  /**
   * Must be non-null when an athlete is shown, because onCreate checks it and throws Kotlin's
   * uninitialized-property exception otherwise.
   */
  public UserPrefs dataManager;

  public DateUtils resultFormatter;

  /**
   * Taken from the "race" extra; it is non-null once onCreate passes its requireNonNull.
   */
  public RaceResultResponse race;

  /**
   * Taken from the "raceAthlete" extra and may stay null; the whole details section of onCreate is
   * skipped in that case.
   */
  public RaceAthleteResponse raceAthlete;

  /**
   * Taken from the required "raceCategory" string extra.
   */
  public String raceCategory;

  /**
   * Monitor used only to serialize the first creation of componentManager.
   */
  public final Object lock = new Object();

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a manager that another
   * thread has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Starts false on every new instance.
   */
  public boolean injected = false;

  /**
   * Holds the view model factory chain; the RaceResultViewModel itself is created on the first
   * getValue call.
   */
  private final ViewModelLazy viewModel;

  /**
   * Registers the injector to run once a context is available, which ComponentActivity dispatches
   * before the body of onCreate. It also enables saved-state handles for Hilt and builds the lazy
   * view model. Producer 1 supplies the store, producer 0 the factory and producer 2 the creation
   * extras, in ViewModelLazy's argument order; nothing is created yet.
   */
  public RaceAthleteActivity() {
    super();
    this.addOnContextAvailableListener(new ActivityInjector(this, 0));
    app.di.HiltCreationExtras.enableSavedStateHandles(this);
    RaceAthleteViewModelProducer factoryProducer = new RaceAthleteViewModelProducer(this, 0);
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RaceResultViewModel.class), new RaceAthleteViewModelProducer(this, 1), factoryProducer, new RaceAthleteViewModelProducer(this, 2));
  }

  public final RaceAthleteBinding getBinding() {
    return binding;
  }

  /**
   * The first call creates the view model through the store and factory producers; later calls
   * return the same instance.
   */
  public final RaceResultViewModel getViewModel() {
    return (RaceResultViewModel) viewModel.getValue();
  }

  public final RaceResultResponse getRace() {
    return race;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the field is set, the volatile read skips the lock. The second
    // check under the lock keeps two racing threads from each building a manager. The thread that
    // loses the race finds the field non-null and reuses the winner's manager.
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
    // Inflated without a parent; the root is attached later through setContentView.
    View view = getLayoutInflater().inflate(R.layout.activity_race_athlete, null, false);
    // Holds the id being looked up, so the exception after the block can name the first view that
    // is missing.
    int missingId;
    // Every required child view is looked up in turn; the first missing one leaves the block and is reported below.
    requiredViews: {
      // Some views here are only required to exist; the binding receives just the ones kept in
      // locals (two buttons, the progress bar, the toolbar wrapper and the text views).
      missingId = 2131361917;
      Button primaryButton = (Button) ViewFinder.findChildViewById(view, missingId);
      if (primaryButton == null) {
        break requiredViews;
      }
      missingId = 2131361949;
      Button secondaryButton = (Button) ViewFinder.findChildViewById(view, missingId);
      if (secondaryButton == null) {
        break requiredViews;
      }
      missingId = 2131362048;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362050;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362052;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362053;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362164;
      if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362504;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
      if (progressBar == null) {
        break requiredViews;
      }
      missingId = 2131362731;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362732;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362733;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362734;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362736;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362737;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362738;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362739;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362756;
      if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362775;
      View toolbarView = ViewFinder.findChildViewById(view, missingId);
      if (toolbarView == null) {
        break requiredViews;
      }
      Toolbar toolbar = (Toolbar) toolbarView;
      // The toolbar is wrapped here, and the code below reads the wrapper's view field back and
      // casts it to Toolbar, so that field must remain the toolbar.
      SelectorManager toolbarBinding = new SelectorManager(27, toolbar);
      missingId = 2131362803;
      TextView bibText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (bibText == null) {
        break requiredViews;
      }
      missingId = 2131362817;
      TextView chipTimeText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (chipTimeText == null) {
        break requiredViews;
      }
      missingId = 2131362838;
      TextView divisionText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (divisionText == null) {
        break requiredViews;
      }
      missingId = 2131362840;
      TextView divisionRankText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (divisionRankText == null) {
        break requiredViews;
      }
      missingId = 2131362852;
      TextView genderText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (genderText == null) {
        break requiredViews;
      }
      missingId = 2131362854;
      TextView genderRankText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (genderRankText == null) {
        break requiredViews;
      }
      missingId = 2131362855;
      TextView gunTimeText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (gunTimeText == null) {
        break requiredViews;
      }
      missingId = 2131362879;
      TextView nameText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (nameText == null) {
        break requiredViews;
      }
      missingId = 2131362889;
      TextView overallRankText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (overallRankText == null) {
        break requiredViews;
      }
      missingId = 2131362897;
      TextView raceInfoText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (raceInfoText == null) {
        break requiredViews;
      }
      missingId = 2131362946;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362947;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362948;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362949;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362950;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      missingId = 2131362953;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break requiredViews;
      }
      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) view;
      binding = new RaceAthleteBinding(layout, primaryButton, secondaryButton, progressBar, toolbarBinding,
          bibText, chipTimeText, divisionText, divisionRankText, genderText,
          genderRankText, gunTimeText, nameText, overallRankText, raceInfoText);
      // Reached only when every lookup above succeeded.
      setContentView(getBinding().root);
      Parcelable parcelableExtra;
      // On API 33 and above the typed lookup goes through ResultScreenExtras; older versions read the untyped
      // extra and drop it when it is not a RaceResultResponse. Either way a missing race ends the
      // screen with a NullPointerException.
      if (Build.VERSION.SDK_INT >= 33) {
        parcelableExtra = (Parcelable) ResultScreenExtras.getRace(getIntent());
      } else {
        parcelableExtra = getIntent().getParcelableExtra("race");
        // instanceof is false for null as well, so a missing extra and one of the wrong type both
        // end up null.
        if (!(parcelableExtra instanceof RaceResultResponse))
          parcelableExtra = null;
      }
      Objects.requireNonNull(parcelableExtra);
      race = (RaceResultResponse) parcelableExtra;
      Parcelable parcelableExtra1;
      if (Build.VERSION.SDK_INT >= 33) {
        parcelableExtra1 = (Parcelable) ResultScreenExtras.getRaceAthlete(getIntent());
      } else {
        parcelableExtra1 = getIntent().getParcelableExtra("raceAthlete");
        // The athlete is optional; null here skips the details and the claim check but not the
        // toolbar setup.
        if (!(parcelableExtra1 instanceof RaceAthleteResponse))
          parcelableExtra1 = null;
      }
      raceAthlete = (RaceAthleteResponse) parcelableExtra1;
      // A missing category extra makes the requireNonNull below throw a NullPointerException.
      String categoryExtra = getIntent().getStringExtra("raceCategory");
      Objects.requireNonNull(categoryExtra);
      raceCategory = categoryExtra;
      // launchWhenCreated runs ObserveAthletesCoroutine in the activity's lifecycle scope,
      // suspends it until the lifecycle is at least CREATED, and cancels it when the activity is
      // destroyed.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ObserveAthletesCoroutine(this, null));
      if (raceAthlete != null) {
        RaceAthleteBinding raceAthleteBinding = getBinding();
        // The full name is the first name, one space, then the last name.
        String fullName = SharedHelpers.join(raceAthlete.getFirstName(), " ", raceAthlete.getLastName());
        ((TextView) raceAthleteBinding.nameText).setText(fullName);
        raceAthleteBinding.bib.setText(raceAthlete.getBib());
        ((TextView) raceAthleteBinding.divisionText).setText(raceAthlete.getRaceDivision());
        ((TextView) raceAthleteBinding.genderText).setText(raceAthlete.getGender());
        raceAthleteBinding.chipTimeText.setText(raceAthlete.getChipTime());
        ((TextView) raceAthleteBinding.gunTimeText).setText(raceAthlete.getGunTime());
        RaceResultViewModel resultViewModel = (RaceResultViewModel) viewModel.getValue();
        Integer raceCategoryId = raceAthlete.getRaceCategoryId();
        Objects.requireNonNull(raceCategoryId);
        // The Integer is unboxed and widened to long, so a category id of 7 becomes 7L. A null
        // category id throws at the requireNonNull before any event is sent.
        long categoryId = raceCategoryId.intValue();
        long raceId = getRace().getId();
        String bib = raceAthlete.getBib();
        // A null bib throws here, after the name, times and division texts have already been set.
        Objects.requireNonNull(bib);
        // All three keys (category id, race id and bib) are set on the action before it is handed
        // to handleEvent.
        CheckClaimedAction checkClaimed = new CheckClaimedAction();
        checkClaimed.raceCategoryId = categoryId;
        checkClaimed.raceId = raceId;
        checkClaimed.bib = bib;
        resultViewModel.handleEvent(checkClaimed);
        // dataManager must have been assigned by this point; otherwise the Kotlin exception is
        // thrown and the following throw null is never reached.
        if (dataManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dataManager");
          throw null;
        }
        // Converts the race start date from an ISO-style pattern with milliseconds and a zone
        // offset into a full month name, a two-digit day and a four-digit year.
        String formatDate = DateUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMMM dd, yyyy", getRace().getStartDate());
        StringBuilder builder2 = new StringBuilder();
        String lastName = getRace().getTitle();
        String lastName2 = formatDate;
        String lastName3 = getRace().getLocation();
        builder2.append(lastName);
        builder2.append("\n");
        builder2.append(lastName2);
        builder2.append("\n");
        builder2.append(lastName3);
        // The race info text has three lines: title, formatted date, location. For example, title
        // "T", date "D" and location "L" give "T\nD\nL".
        String infoData = builder2.toString();
        ((TextView) raceAthleteBinding.raceInfoText).setText(infoData);
        // Only the exact value 99999 is blanked; any other rank, such as 12, is shown as its
        // decimal text "12".
        Integer num = raceAthlete.getDivisionRank();
        // A division rank of 99999 is shown as blank
        if (num != null && num.intValue() == 99999) {
          ((TextView) raceAthleteBinding.divisionRankText).setText("");
        } else {
          ((TextView) raceAthleteBinding.divisionRankText).setText(String.valueOf(raceAthlete.getDivisionRank()));
        }

        // The overall rank has no sentinel check; it is shown through String.valueOf.
        String infoData1 = String.valueOf(raceAthlete.getOverallRank());
        ((TextView) raceAthleteBinding.overallRankText).setText(infoData1);
        // The gender rank is shown the same way. Both buttons then get RaceAthleteClickListener
        // with the same athlete, told apart only by the trailing 0 or 1.
        String string = String.valueOf(raceAthlete.getGenderRank());
        ((TextView) raceAthleteBinding.genderRankText).setText(string);
        ((Button) raceAthleteBinding.primaryButton).setOnClickListener(new RaceAthleteClickListener(this, raceAthlete, 0));
        ((Button) getBinding().secondaryButton).setOnClickListener(new RaceAthleteClickListener(this, raceAthlete, 1));
      }

      ((Toolbar) ((SelectorManager) getBinding().toolbarBinding).view).setTitle(getRace().getTitle());
      // The toolbar's title has just been set from the race title; installing the toolbar as the
      // action bar makes that title the one displayed.
      setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbarBinding).view);
      ActionBar actionBar = getSupportActionBar();
      // This cannot be null, because setSupportActionBar has just installed the toolbar.
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayShowTitleEnabled(true);
      ActionBar updatedActionBar = getSupportActionBar();
      Objects.requireNonNull(updatedActionBar);
      // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
      updatedActionBar.setDisplayHomeAsUpEnabled(true);
      return;
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" name of
    // the missing id, and the exception aborts onCreate.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Home is routed through the back dispatcher, so registered back callbacks handle it like a
    // back press; super is still called and its result returned.
    if (item.getItemId() == android.R.id.home) {
      getOnBackPressedDispatcher().onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Wraps the default factory in DefaultViewModelFactories.getActivityFactory, which is how the view model created in the constructor
   * receives its dependencies.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** z7: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
  @Override
  public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
    return app.di.HiltCreationExtras.of(this);
  }
}
