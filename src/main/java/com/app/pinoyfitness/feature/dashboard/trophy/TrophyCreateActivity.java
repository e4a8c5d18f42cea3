/*
 * Lets the user create or edit a trophy record through a form. onCreate inflates the view binding,
 * launches TrophyCreateCoroutine on the lifecycle scope, fills the form from an optional "trophy"
 * parcelable extra and reads the "action" extra. A result with request code 103 fills the form
 * from the returned Strava activity and its time parts. The save menu item checks the run time and
 * distance, copies every field into the trophy (the one passed in or a new one) and hands the view
 * model a CreateTrophy or UpdateTrophy event. The activity also acts as the date picker's callback
 * and as the run-time field's TextWatcher, and it supplies the Hilt component and the view-model
 * factory.
 */
package com.app.pinoyfitness.feature.dashboard.trophy;

import app.inject.ContextAvailableInjector;

import app.trophy.CreateTrophy;
import app.trophy.TrophyCreateClickListener;
import app.trophy.TrophyCreateCoroutine;
import app.trophy.TrophyViewModelProducer;
import app.trophy.UpdateTrophy;

import app.ui.CancelableDialogFragment;
import app.ui.DatePickedListener;
import app.ui.DatePickerDialogFragment;
import app.ui.DialogPresenter;
import app.ui.TokenPrefs;

import databinding.ActivityTrophyCreateBinding;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import com.app.calrelin.data.connect.HourMinSec;
import com.app.calrelin.data.connect.StravaActivity;
import com.app.calrelin.data.trophy.TrophyResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrophyCreateActivity extends AppCompatActivity
      implements DatePickedListener, TextWatcher, GeneratedComponentManager<Object> {
   /**
    * Created lazily in generatedComponent under componentManagerLock with double-checked locking;
    * volatile makes the instance one thread publishes visible to the others.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * The record from the "trophy" extra, or null when creating. On save it is changed in place
    * when non-null, so fields the form does not show travel with it.
    */
   public TrophyResponse trophy;
   /**
    * Set true in onCreate when the passed trophy has a raceId above zero, which hides the import
    * row; nothing sets it back to false.
    */
   public boolean hasRaceId;
   /**
    * Re-entry guard for afterTextChanged, because its own setText fires the watcher again.
    */
   public boolean isUpdatingText;
   /**
    * Compared case-insensitively with "save" on submit: a match sends CreateTrophy, any other
    * value sends UpdateTrophy. It defaults to "save" and is replaced from the intent in onCreate.
    */
   public String action;
   /**
    * Prefix to which a Strava activity id is appended to build the link field.
    */
   public final String stravaActivityUrl;
   public TokenPrefs tokenManager;
   public DialogPresenter dialogPresenter;
   public CancelableDialogFragment dialogFragment;
   public DatePickerDialogFragment datePickerFragment;
   public ActivityTrophyCreateBinding binding;
   /**
    * Resolves TrophyViewModel on the first getValue. The producers tagged 1, 0 and 2 fill
    * ViewModelLazy's store, factory and creation-extras slots, in that order.
    */
   public final ViewModelLazy viewModel;
   /** Read by the click listener before it acts; never changed. */
   public static int defaultFlag;

   /** The loading dialog's presenter, under the name the reply collector uses. */
   public final DialogPresenter getDialogsManager() {
      return this.dialogPresenter;
   }

   /** The loading dialog, under the name the reply collector uses. */
   public final CancelableDialogFragment getLoadingFragment() {
      return this.dialogFragment;
   }

   public TrophyCreateActivity() {
      // ComponentActivity calls listeners registered here when the context becomes available,
      // which is before onCreate runs.
      this.addOnContextAvailableListener(new ContextAvailableInjector(this, 6));
      app.di.HiltCreationExtras.enableSavedStateHandles(this);
      this.action = "save";
      TrophyViewModelProducer factoryProducer = new TrophyViewModelProducer(this, 0);
      this.viewModel = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(TrophyViewModel.class), new TrophyViewModelProducer(this, 1), factoryProducer, new TrophyViewModelProducer(this, 2)
      );
      this.stravaActivityUrl = "https://www.strava.com/activities/";
   }

   /**
    * Throws UninitializedPropertyAccessException if called before onCreate assigns the binding;
    * the null return after it is never reached.
    */
   public final ActivityTrophyCreateBinding getBinding() {
      ActivityTrophyCreateBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityTrophyCreateBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      // The coroutine is tied to the lifecycle scope, so it is cancelled when the activity is
      // destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrophyCreateCoroutine(this, null));
      // The date field cannot take focus, so a tap opens no keyboard and goes to the click
      // listener set below instead.
      this.getBinding().etRunDate.setFocusable(false);
      this.getBinding().etRunDate.setClickable(true);
      // datePickerFragment must already be set at this point, or an exception is thrown.
      DatePickerDialogFragment datePicker = this.datePickerFragment;
      if (datePicker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("datePickerFragment");
         datePicker = null;
      }

      // Registering this activity as the callback routes picked dates to onDateSelected.
      datePicker.callback = this;
      this.getBinding().etRunDate.setOnClickListener(new TrophyCreateClickListener(this, 0));
      Intent intent = this.getIntent();
      TrophyResponse intentTrophy;
      // From API 33 the typed getParcelableExtra is used. Older versions read the untyped extra
      // and cast it, so an extra of another type becomes null.
      if (Build.VERSION.SDK_INT >= 33) {
         intentTrophy = intent.getParcelableExtra("trophy", TrophyResponse.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("trophy");
         intentTrophy = extra instanceof TrophyResponse ? (TrophyResponse) extra : null;
      }

      this.trophy = intentTrophy;
      TrophyResponse response = this.trophy;
      if (response != null) {
         ActivityTrophyCreateBinding binding = this.getBinding();
         String raceDate = response.getRaceDate();
         // Only the first ten characters are kept, e.g. a value shaped "YYYY-MM-DDThh:mm:ss"
         // becomes "YYYY-MM-DD"; a shorter or null date leaves the field empty.
         if (raceDate != null && raceDate.length() >= 10) {
            binding.etRunDate.setText(raceDate.subSequence(0, 10));
         }

         binding.etBib.setText(response.getBib());
         binding.etRunTime.setText(response.getRunTime());
         binding.etStravaLink.setText(response.getLink());
         binding.etFirstName.setText(response.getFirstName());
         binding.etLastName.setText(response.getLastName());
         binding.etLocation.setText(response.getLocation());
         binding.etRaceName.setText(response.getRaceName());
         Number raceId = response.getRaceId();
         if (raceId != null && raceId.longValue() > 0L) {
            this.hasRaceId = true;
         }

         Number raceDistance = response.getRaceDistance();
         if (raceDistance != null) {
            double distanceValue = raceDistance.doubleValue();
            // A distance that is zero, negative or null leaves the field empty rather than showing
            // "0.0".
            if (distanceValue > 0.0) {
               binding.etRunDistance.setText(String.valueOf(distanceValue));
            }
         }

         this.getBinding().llImportStrava.setVisibility(this.hasRaceId ? View.GONE : View.VISIBLE);
         binding.tvGotIt.setOnClickListener(new TrophyCreateClickListener(this, 1));
      }

      // checkNotNull throws if the intent carries no extras at all; if extras exist but "action"
      // is absent, it falls back to "save".
      Bundle extras = this.getIntent().getExtras();
      Intrinsics.checkNotNull(extras);
      this.action = extras.getString("action", "save");
      // The watcher is attached only after prefilling, so a prefilled run time is shown as stored
      // and not reformatted.
      this.getBinding().etRunTime.addTextChangedListener(this);
      this.getBinding().toolbarLayout.toolbar.setTitle("Trophy");
      // Making the toolbar the action bar lets the menu from onCreateOptionsMenu and the up arrow
      // enabled below reach onOptionsItemSelected.
      this.setSupportActionBar(this.getBinding().toolbarLayout.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.getBinding();
      TokenPrefs tokens = this.tokenManager;
      if (tokens == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
         tokens = null;
      }

      // checkNotNull throws if no refresh token is stored at all; an empty string counts as not
      // connected.
      String refreshToken = tokens.getStravaRefreshToken();
      Intrinsics.checkNotNull(refreshToken);
      // Without a Strava token the import button is shown greyed out
      if (refreshToken.length() == 0) {
         ColorMatrix matrix = new ColorMatrix();
         // Saturation 0 turns the icon grey, and an alpha of 128 is about half of the full 255
         // restored in the other branch.
         matrix.setSaturation(0.0F);
         ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
         this.getBinding().btnImportStrava.setColorFilter(filter);
         this.getBinding().btnImportStrava.setImageAlpha(128);
      } else {
         this.getBinding().btnImportStrava.clearColorFilter();
         this.getBinding().btnImportStrava.setImageAlpha(255);
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Results with any other request code, or without data, are ignored.
      if (requestCode == 103 && data != null) {
         HourMinSec hms;
         if (Build.VERSION.SDK_INT >= 33) {
            hms = data.getParcelableExtra("hms", HourMinSec.class);
         } else {
            Parcelable extra = data.getParcelableExtra("hms");
            hms = extra instanceof HourMinSec ? (HourMinSec) extra : null;
         }

         // Both the "hms" and "strava" extras are required; checkNotNull throws if either is
         // missing.
         Intrinsics.checkNotNull(hms);
         StravaActivity activity;
         if (Build.VERSION.SDK_INT >= 33) {
            activity = data.getParcelableExtra("strava", StravaActivity.class);
         } else {
            Parcelable extra = data.getParcelableExtra("strava");
            activity = extra instanceof StravaActivity ? (StravaActivity) extra : null;
         }

         Intrinsics.checkNotNull(activity);
         ActivityTrophyCreateBinding binding = this.getBinding();
         Double distance = activity.getDistance();
         // The distance is divided by 1000 and given two decimals, e.g. 10550.0 gives "10.55" and
         // 5000.0 gives "5.00"; a null distance clears the field.
         binding.etRunDistance.setText(distance != null ? new DecimalFormat("###0.00").format(distance.doubleValue() / 1000) : "");
         // Parts are zero padded to two digits, so 1, 5 and 9 give "01:05:09".
         this.getBinding().etRunTime.setText(padTwo(hms.getHour()) + ":" + padTwo(hms.getMinute()) + ":" + padTwo(hms.getSecond()));
         String locationCity = activity.getLocationCity();
         if (locationCity != null) {
            this.getBinding().etLocation.setText(locationCity);
         }

         this.getBinding().etRaceName.setText(activity.getName());
         this.getBinding().etRunDate.setText(activity.getStartDateLocal());
         binding = this.getBinding();
         // The link is the prefix followed by the activity id.
         binding.etStravaLink.setText(this.stravaActivityUrl + activity.getId());
      }

   }

   /**
    * Only a one-character value gets a leading zero, so 7 gives "07" while 123 stays "123".
    */
   private static String padTwo(Object value) {
      String text = String.valueOf(value);
      return text.length() < 2 ? "0" + text : text;
   }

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
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_save, menu);
      menu.findItem(R.id.mi_save);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      boolean isValid = false;
      // A matching item id sends a back press through the OnBackPressedDispatcher, so any
      // registered back callbacks run.
      if (item.getItemId() == 16908332) {
         this.getOnBackPressedDispatcher().onBackPressed();
      } else if (item.getItemId() == R.id.mi_save) {
         // Both checks always run, so the run-time and distance errors can show at the same time.
         byte distanceMissing = 0;
         boolean runTimeValid = false;
         if (String.valueOf(this.getBinding().etRunTime.getText()).length() == 0) {
            this.getBinding().etRunTime.setError("Run time is required.");
         } else if ((new Regex("^([0-9]{1,2}):[0-5][0-9]:[0-5][0-9]$")).matches(String.valueOf(this.getBinding().etRunTime.getText()))) {
            runTimeValid = true;
         } else {
            this.getBinding().etRunTime.setError("Run time format is not valid. Format should be (00:00:00)");
         }

         CharSequence distanceText = this.getBinding().etRunDistance.getText();
         if (distanceText != null && distanceText.length() != 0) {
            distanceMissing = 0;
         } else {
            this.getBinding().etRunDistance.setError("Distance is required.");
            distanceMissing = 1;
         }

         // Saving goes ahead only if the run time matched the pattern and the distance field is
         // non-empty.
         isValid = runTimeValid;
         if (distanceMissing != 0) {
            isValid = false;
         }

         if (isValid) {
            TrophyResponse trophy = this.trophy;
            // Reusing the passed trophy keeps its fields that the form does not cover in the
            // update; a new TrophyResponse is used only when creating.
            TrophyResponse input = trophy;
            if (trophy == null) {
               input = new TrophyResponse();
            }

            input.setBib(String.valueOf(this.getBinding().etBib.getText()));
            input.setRaceDate(String.valueOf(this.getBinding().etRunDate.getText()));
            input.setRaceDistance(Double.parseDouble(String.valueOf(this.getBinding().etRunDistance.getText())));
            input.setRunTime(String.valueOf(this.getBinding().etRunTime.getText()));
            input.setLink(String.valueOf(this.getBinding().etStravaLink.getText()));
            input.setFirstName(String.valueOf(this.getBinding().etFirstName.getText()));
            input.setLastName(String.valueOf(this.getBinding().etLastName.getText()));
            input.setLocation(String.valueOf(this.getBinding().etLocation.getText()));
            input.setRaceName(String.valueOf(this.getBinding().etRaceName.getText()));
            // The photo list is replaced with an empty one on every save.
            input.setTrophyPhotos(new ArrayList<>());
            if (StringsKt.equals(this.action, "save", true)) {
               CreateTrophy event = new CreateTrophy();
               event.trophy = input;
               ((TrophyViewModel) this.viewModel.getValue()).handleEvent(event);
            } else {
               UpdateTrophy event = new UpdateTrophy();
               event.trophy = input;
               ((TrophyViewModel) this.viewModel.getValue()).handleEvent(event);
            }
         }
      }

      // The result of super is returned whichever branch ran.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onDateSelected(String year, String month, String day) {
      ActivityTrophyCreateBinding binding = this.getBinding();
      // The parts are joined with dashes exactly as the picker gives them; no padding is added
      // here.
      binding.etRunDate.setText(year + "-" + month + "-" + day);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the default factory, so view models built for this activity
      // go through it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      // The setText below fires this watcher again; the flag makes that nested call return at
      // once.
      if (!this.isUpdatingText) {
         this.isUpdatingText = true;
         String text = String.valueOf(s);
         // Every non-digit is removed, so the colons the user or earlier passes added are dropped
         // before rebuilding, e.g. "1:2a3" gives "123".
         String digits = Pattern.compile("[^0-9]").matcher(text).replaceAll("");
         // Rebuilds the run time as HH:MM:SS from the typed digits
         StringBuilder formatted = new StringBuilder();
         int length = digits.length();

         // Colons go before the third and fifth digits: "123" gives "12:3", "123456" gives
         // "12:34:56", and extra digits follow the last colon, so "1234567" gives "12:34:567".
         for(int index = 0; index < length; ++index) {
            if (index == 2 || index == 4) {
               formatted.append(":");
            }

            formatted.append(digits.charAt(index));
         }

         this.getBinding().etRunTime.setText(formatted.toString());
         // setText moves the cursor, so it is placed back at the end of the rebuilt text.
         this.getBinding().etRunTime.setSelection(formatted.length());
         // The flag is cleared only after setText and setSelection, so the nested callback they
         // trigger has already returned early.
         this.isUpdatingText = false;
      }
   }

   /** z7: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
   @Override
   public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
      return app.di.HiltCreationExtras.of(this);
   }
}
