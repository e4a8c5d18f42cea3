/*
 * Collects a runner's names, birth date, gender, address and race category, then submits a race
 * registration. Construction wires Hilt injection, two lazily created view models (profile and
 * event) and a result launcher. onCreate inflates and checks the layout, sets up the toolbar and
 * starts three lifecycle coroutines. onResume reads the race extras and the session user, asks the
 * profile view model for the saved profile and address, and rebuilds the category spinner. Picker
 * callbacks write back into the form, and the save action validates eight fields before either
 * opening a payment screen for premium races or dispatching a combined profile-and-address save.
 */
package com.app.pinoyfitness.feature.dashboard.race.registration;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.appcompat.app.ActionBar;

import app.ui.CancelableDialogFragment;
import app.ui.DatePickedListener;
import app.ui.DatePickerDialogFragment;
import app.ui.DialogPresenter;
import app.ui.OnSelectorItemListener;
import app.ui.UserPrefs;

import databinding.ActivityRaceRegistrationBinding;
import databinding.IncludedToolbarBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.SelectorItem;
import com.app.calrelin.data.event.JoinEventRequest;
import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.comparisons.ComparisonsKt;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.profileupdate.coroutines.GetUserAddressRequest;
import app.profileupdate.coroutines.GetUserProfileRequest;
import app.profileupdate.coroutines.SaveProfileAndAddressRequest;
import app.profileupdate.coroutines.SetBarangay;
import app.profileupdate.coroutines.SetCity;
import app.profileupdate.coroutines.SetProvince;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.race.coroutines.RaceEventStartedLauncher;
import app.race.coroutines.RaceRegistrationFlowCollector;
import app.race.coroutines.RaceRegistrationStartedLauncher;
import app.race.coroutines.RegistrationClickListener;
import app.race.coroutines.RegistrationViewModelProducer;

import kotlin.text.StringsKt;

/**
 * The date and selector callback interfaces let the pickers report choices straight back into this
 * form. GeneratedComponentManager lets Hilt ask this activity for its component.
 */
public final class RaceRegistrationActivity extends AppCompatActivity
implements DatePickedListener, OnSelectorItemListener, GeneratedComponentManager {
    /**
     * Fixed at 0 by the static block below; no shown code in this class reads it.
     */
    public static final int INITIAL_STATE;
    /**
     * Monitor held only while generatedComponent creates componentManager, so two threads cannot
     * both build one.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    /**
     * Kotlin lazy holders: the profile view model is created on the first getValue, and every
     * later call returns that same instance.
     */
    public final ViewModelLazy profileViewModel$delegate;
    public final ViewModelLazy eventViewModel$delegate;
    /**
     * Assigned once in onCreate. getBinding throws while this is still null, so view access must
     * come after onCreate.
     */
    public ActivityRaceRegistrationBinding binding;
    public DialogPresenter dialogsManager;
    /**
     * Must be set before onResume runs, because onResume throws if it is null. It supplies userId.
     */
    public UserPrefs sessionManager;
    /**
     * Replaced in onResume by the EVENT_CATEGORIES extra. The empty list set in the constructor
     * only covers the time before that.
     */
    public ArrayList eventCategories;
    /**
     * Empty until onResume reads RACE_TYPE. The save action compares it to "PREMIUM" ignoring
     * case, so the empty value takes the direct-save branch.
     */
    public String raceType;
    /**
     * Taken from the RACE_ID extra in onResume, with 0 when the extra is absent. It is copied into
     * the join request and the payment intent.
     */
    public long raceId;
    /**
     * Read from sessionManager in onResume. It becomes the profile owner id and the join request's
     * user id.
     */
    public long userId;
    /**
     * Must be set before onResume, which throws if it is null and otherwise points its callback at
     * this activity.
     */
    public DatePickerDialogFragment datePickerFragment;
    public IncludedToolbarBinding dateHelper;
    public CancelableDialogFragment raceHelper;
    /**
     * Final and assigned in the constructor, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher registrationLauncher;
    /**
     * One request object per activity. Each save overwrites its event id, user id and category, so
     * values from an earlier save are replaced, not merged.
     */
    public final JoinEventRequest joinEventRequest = new JoinEventRequest();
    /**
     * Captured when the options menu is built so the save item can be reached later without
     * another lookup.
     */
    public MenuItem saveMenuItem;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Everything here runs before onCreate. The injector, the view-model lazies and the result
     * launcher are all wired up before any lifecycle callback.
     */
    public RaceRegistrationActivity() {
        // ComponentActivity runs context-available listeners at the start of its onCreate.
        // Injection through this listener has therefore finished by the time super.onCreate
        // returns in onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 28));
        // ViewModelLazy takes class, store producer, factory producer and extras producer in that
        // order. For the profile view model, producer 0 is the factory, 1 the store and 2 the
        // creation extras.
        RegistrationViewModelProducer profileFactory = new RegistrationViewModelProducer(this, 0);
        this.profileViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileUpdateViewModel.class),
                new RegistrationViewModelProducer(this, 1), profileFactory, new RegistrationViewModelProducer(this, 2));
        // Same layout for the event view model: producer 3 is the factory, 4 the store and 5 the
        // extras.
        RegistrationViewModelProducer eventFactory = new RegistrationViewModelProducer(this, 3);
        this.eventViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class),
                new RegistrationViewModelProducer(this, 4), eventFactory, new RegistrationViewModelProducer(this, 5));
        // The public eventViewModel field and getEventViewModel share this one lazy, so both hand
        // out the same EventViewModel instance.
        this.eventViewModel = this.eventViewModel$delegate;
        this.eventCategories = new ArrayList<>();
        this.raceType = "";
        // Results from the launched payment screen come back through ResultCallback, which also
        // holds a reference to this activity.
        this.registrationLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(26, this));
    }

    /**
     * Kotlin lateinit pattern: reading before onCreate assigns binding throws
     * UninitializedPropertyAccessException naming "binding". The trailing throw only satisfies the
     * compiler.
     */
    public final ActivityRaceRegistrationBinding getBinding() {
        ActivityRaceRegistrationBinding _this_binding = this.binding;
        if (_this_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return _this_binding;
    }

    /**
     * Same lateinit guard for the dialog presenter. It throws with "dialogsManager" if that
     * presenter has not been set.
     */
    public final DialogPresenter getDialogsManager() {
        DialogPresenter dialogsManager_ = this.dialogsManager;
        if (dialogsManager_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
            throw null;
        }
        return dialogsManager_;
    }

    /**
     * The first call creates the view model through the factory producer. Later calls, including
     * those from onItemSelected and the save action, get the same instance.
     */
    public final ProfileUpdateViewModel getProfileViewModel() {
        return (ProfileUpdateViewModel) this.profileViewModel$delegate.getValue();
    }

    /**
     * Clears focus only from the three name fields, and only from one that currently has it. Other
     * fields keep their focus.
     */
    public final void clearFieldFocus() {
        if (((TextInputEditText) this.getBinding().lastNameInput).isFocused()) {
            ((TextInputEditText) this.getBinding().lastNameInput).clearFocus();
        }
        if (((TextInputEditText) this.getBinding().middleNameInput).isFocused()) {
            ((TextInputEditText) this.getBinding().middleNameInput).clearFocus();
        }
        if (((TextInputEditText) this.getBinding().firstNameInput).isFocused()) {
            ((TextInputEditText) this.getBinding().firstNameInput).clearFocus();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the monitor on every call after the
        // first. The locked re-check stops a second construction when two threads both saw null.
        if (this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Each call delegates to the single manager, so repeated calls ask the same
        // ActivityComponentManager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onItemSelected(SelectorItem selector, String editTextName) {
       Intrinsics.checkNotNullParameter(editTextName, "editTextName");
       // editTextName picks the target field, ignoring case, so "Province" and "province" behave
       // alike. A name other than province, city or barangay changes nothing.
       if (editTextName.equalsIgnoreCase("province")) {
          ((EditText) this.getBinding().provinceInput).setText(selector.getName());
          ((EditText) this.getBinding().cityInput).setText("");
          ((EditText) this.getBinding().barangayInput).setText("");
          // City and barangay text is cleared above because they belonged to the old province. The
          // view model gets the new province and an empty barangay; no SetCity is sent in this
          // branch.
          ProfileUpdateViewModel profileViewModel = this.getProfileViewModel();
          String provinceName = selector.getName();
          // Throws NullPointerException if the chosen item has no name. By then the province field
          // already shows the null text and city and barangay are already cleared.
          Intrinsics.checkNotNull(provinceName);
          SetProvince event = new SetProvince();
          event.province = provinceName;
          profileViewModel.dispatch(event);
          profileViewModel = this.getProfileViewModel();
          SetBarangay barangayEvent = new SetBarangay();
          barangayEvent.barangay = "";
          profileViewModel.dispatch(barangayEvent);
       } else if (editTextName.equalsIgnoreCase("city")) {
          ((EditText) this.getBinding().cityInput).setText(selector.getName());
          ((EditText) this.getBinding().barangayInput).setText("");
          // A new city clears only the barangay field, since the province still applies, and
          // dispatches SetCity with the chosen name.
          ProfileUpdateViewModel cityProfileViewModel = this.getProfileViewModel();
          String cityName = selector.getName();
          // Same null guard as for the province: the field text is set before this check can
          // throw.
          Intrinsics.checkNotNull(cityName);
          SetCity event = new SetCity();
          event.city = cityName;
          cityProfileViewModel.dispatch(event);
       } else if (editTextName.equalsIgnoreCase("barangay")) {
          ((EditText) this.getBinding().barangayInput).setText(selector.getName());
       }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it runs the context-available listener added in the constructor, so
        // injected fields are in place before raceHelper is copied on the next line.
        super.onCreate(savedInstanceState);
        // The injected loading dialog, under the name the state collectors show it by.
        this.loadingFragment = this.raceHelper;
        // inflate the layout and look up every required view; the first missing one is reported
        View view = getLayoutInflater().inflate(2131558457, null, false);
        // missingId is advanced just before each lookup. When a lookup returns null, the nested
        // ifs fall through to the throw carrying the id just tried. For example, if the second
        // field is absent, missingId already holds its id when control drops out.
        int missingId = 2131362068;
        TextInputEditText firstField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362068);
        if (firstField != null) {
            missingId = 2131362072;
            TextInputEditText secondField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362072);
            if (secondField != null) {
                missingId = 2131362075;
                TextInputEditText thirdField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362075);
                if (thirdField != null) {
                    missingId = 2131362076;
                    // Some views are only checked for presence and are not kept. Without them the
                    // layout still fails with the missing-view error, but the binding never refers
                    // to them.
                    if ((TextInputEditText) ViewBindings.findChildViewById(view, 2131362076) != null) {
                        missingId = 2131362079;
                        TextInputEditText fourthField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362079);
                        if (fourthField != null) {
                            missingId = 2131362085;
                            TextInputEditText fifthField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362085);
                            if (fifthField != null) {
                                missingId = 2131362088;
                                TextInputEditText sixthField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362088);
                                if (sixthField != null) {
                                    missingId = 2131362093;
                                    TextInputEditText seventhField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362093);
                                    if (seventhField != null) {
                                        missingId = 2131362100;
                                        TextInputEditText eighthField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362100);
                                        if (eighthField != null) {
                                            missingId = 2131362158;
                                            // The guideline, the text input layouts and the frame
                                            // below are likewise presence checks only.
                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362158) != null) {
                                                missingId = 2131362265;
                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362265) != null) {
                                                    missingId = 2131362267;
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362267) != null) {
                                                        missingId = 2131362268;
                                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362268) != null) {
                                                            missingId = 2131362269;
                                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362269) != null) {
                                                                missingId = 2131362270;
                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362270) != null) {
                                                                    missingId = 2131362276;
                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362276) != null) {
                                                                        missingId = 2131362277;
                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362277) != null) {
                                                                            missingId = 2131362279;
                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362279) != null) {
                                                                                missingId = 2131362281;
                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362281) != null) {
                                                                                    missingId = 2131362373;
                                                                                    if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362373) != null) {
                                                                                        missingId = 2131362620;
                                                                                        // The two spinners and the three plain EditText
                                                                                        // selectors become the binding's gender and category
                                                                                        // spinners and its province, city and barangay
                                                                                        // fields used by the save action.
                                                                                        Spinner firstSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131362620);
                                                                                        if (firstSpinner != null) {
                                                                                            missingId = 2131362621;
                                                                                            EditText firstSelector = (EditText) ViewBindings.findChildViewById(view, 2131362621);
                                                                                            if (firstSelector != null) {
                                                                                                missingId = 2131362622;
                                                                                                EditText secondSelector = (EditText) ViewBindings.findChildViewById(view, 2131362622);
                                                                                                if (secondSelector != null) {
                                                                                                    missingId = 2131362624;
                                                                                                    Spinner secondSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131362624);
                                                                                                    if (secondSpinner != null) {
                                                                                                        missingId = 2131362627;
                                                                                                        EditText thirdSelector = (EditText) ViewBindings.findChildViewById(view, 2131362627);
                                                                                                        if (thirdSelector != null) {
                                                                                                            missingId = 2131362693;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362693) != null) {
                                                                                                                missingId = 2131362698;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362698) != null) {
                                                                                                                    missingId = 2131362699;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362699) != null) {
                                                                                                                        missingId = 2131362716;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362716) != null) {
                                                                                                                            missingId = 2131362775;
                                                                                                                            // The toolbar view is wrapped in a small binding so
                                                                                                                            // later code reaches the Toolbar through
                                                                                                                            // toolbarLayout.target.
                                                                                                                            View toolbarChild = ViewBindings.findChildViewById(view, 2131362775);
                                                                                                                            if (toolbarChild != null) {
                                                                                                                                Toolbar toolbarWidget = (Toolbar) toolbarChild;
                                                                                                                                IncludedToolbarBinding toolbarLayout = new IncludedToolbarBinding(27, toolbarWidget);
                                                                                                                                // Built only after every lookup succeeds, so
                                                                                                                                // getBinding can never return a binding with a
                                                                                                                                // missing field.
                                                                                                                                this.binding = new ActivityRaceRegistrationBinding((ConstraintLayout) view,
                                                                                                                                        firstField, secondField, thirdField, fourthField, fifthField,
                                                                                                                                        sixthField, seventhField, eighthField, firstSpinner,
                                                                                                                                        firstSelector, secondSelector, secondSpinner, thirdSelector,
                                                                                                                                        toolbarLayout);
                                                                                                                                // The layout becomes visible only after the binding
                                                                                                                                // is complete.
                                                                                                                                setContentView(this.getBinding().root);
                                                                                                                                Toolbar toolbarView = (Toolbar) ((IncludedToolbarBinding) this.getBinding().toolbarLayout).target;
                                                                                                                                toolbarView.setTitle((CharSequence) "Registration");
                                                                                                                                // The title is set on the Toolbar before it becomes
                                                                                                                                // the support action bar, so that bar shows
                                                                                                                                // "Registration".
                                                                                                                                this.setSupportActionBar((Toolbar) ((IncludedToolbarBinding) this.getBinding().toolbarLayout).target);
                                                                                                                                ActionBar toolbar = this.getSupportActionBar();
                                                                                                                                // Throws if there is no action bar.
                                                                                                                                // setSupportActionBar just above gives it one.
                                                                                                                                Intrinsics.checkNotNull((Object) toolbar);
                                                                                                                                toolbar.setDisplayShowTitleEnabled(true);
                                                                                                                                ActionBar actionBar = this.getSupportActionBar();
                                                                                                                                Intrinsics.checkNotNull((Object) actionBar);
                                                                                                                                // Enables the home control. Its menu id is handled
                                                                                                                                // in onOptionsItemSelected by sending it to the back
                                                                                                                                // dispatcher.
                                                                                                                                actionBar.setHomeButtonEnabled(true);
                                                                                                                                // launchWhenStarted runs the flow collector only
                                                                                                                                // while the activity is at least STARTED and
                                                                                                                                // suspends it when stopped.
                                                                                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RaceRegistrationFlowCollector(this, null));
                                                                                                                                // These two coroutines start at once in the
                                                                                                                                // lifecycle scope and are cancelled when the
                                                                                                                                // activity is destroyed.
                                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                                        new RaceRegistrationStartedLauncher(this, null));
                                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                                        new RaceEventStartedLauncher(this, null));
                                                                                                                                // The return skips the missing-view throw below,
                                                                                                                                // which is reached only when some lookup failed.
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
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_fitness_bundles, menu);
        // The save item keeps the same id that onOptionsItemSelected matches to start validation.
        this.saveMenuItem = menu.findItem(R.id.actionSave);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
       Intrinsics.checkNotNullParameter(item, "item");
       int id = item.getItemId();
       // This fixed id is routed to the back-pressed dispatcher, so back callbacks registered with
       // that dispatcher run as for a system back press.
       if (id == 16908332) {
          this.getOnBackPressedDispatcher().onBackPressed();
       } else if (id == R.id.actionSave) {
          // Each of the eight checks runs with no early exit, so every empty field shows its error
          // at once. For example, with last name and postal code empty, both fields get "This
          // field is required", valid ends false and a single toast appears.
          ActivityRaceRegistrationBinding fields = this.getBinding();
          boolean valid = true;
          TextInputEditText lastName = (TextInputEditText) fields.lastNameInput;
          Editable lastNameText = lastName.getText();
          // Null text and zero length both count as empty. A value of only spaces has nonzero
          // length and passes.
          if (lastNameText == null || lastNameText.length() == 0) {
             lastName.setError("This field is required");
             valid = false;
          }

          TextInputEditText middleName = (TextInputEditText) fields.middleNameInput;
          Editable middleNameText = middleName.getText();
          if (middleNameText == null || middleNameText.length() == 0) {
             middleName.setError("This field is required");
             valid = false;
          }

          TextInputEditText firstName = (TextInputEditText) fields.firstNameInput;
          Editable firstNameText = firstName.getText();
          if (firstNameText == null || firstNameText.length() == 0) {
             firstName.setError("This field is required");
             valid = false;
          }

          TextInputEditText street = (TextInputEditText) fields.streetInput;
          Editable streetText = street.getText();
          if (streetText == null || streetText.length() == 0) {
             street.setError("This field is required");
             valid = false;
          }

          // Province, city and barangay are plain EditTexts filled by onItemSelected. They fail
          // here until a choice has been made for each.
          EditText province = (EditText) fields.provinceInput;
          Editable provinceText = province.getText();
          if (provinceText == null || provinceText.length() == 0) {
             province.setError("This field is required");
             valid = false;
          }

          EditText city = (EditText) fields.cityInput;
          Editable cityText = city.getText();
          if (cityText == null || cityText.length() == 0) {
             city.setError("This field is required");
             valid = false;
          }

          EditText barangay = (EditText) fields.barangayInput;
          Editable barangayText = barangay.getText();
          if (barangayText == null || barangayText.length() == 0) {
             barangay.setError("This field is required");
             valid = false;
          }

          TextInputEditText postalCode = (TextInputEditText) fields.postalCodeInput;
          Editable postalCodeText = postalCode.getText();
          if (postalCodeText == null || postalCodeText.length() == 0) {
             postalCode.setError("This field is required");
             valid = false;
          }

          // Nothing is saved or launched when any check failed. The field errors stay until the
          // user edits the fields.
          if (!valid) {
             // Validation failed: show error message and stop
             Toast toast = Toast.makeText((Context) this,
                "Please complete the registration info.", 1);
             toast.show();
          } else {
             // The user id, birth date, gender and region are not among the checks above, so they
             // are sent as they currently read.
             String userIdText = String.valueOf(((TextInputEditText) this.getBinding().userIdInput).getText());
             String lastName2 = String.valueOf(((TextInputEditText) this.getBinding().lastNameInput).getText());
             String middleName2 = String.valueOf(((TextInputEditText) this.getBinding().middleNameInput).getText());
             String gender = ((Spinner) this.getBinding().genderSpinner).getSelectedItem().toString();
             String birthDate2 = String.valueOf(((TextInputEditText) this.getBinding().birthDateInput).getText());
             String firstName2 = String.valueOf(((TextInputEditText) this.getBinding().firstNameInput).getText());
             // The first argument is the session user id from onResume, turned into text. The
             // other leading arguments are the field values read just above.
             UserProfileRequest userProfile = new UserProfileRequest(
                String.valueOf(this.userId),
                userIdText,
                (String) null,
                lastName2,
                middleName2,
                gender,
                birthDate2,
                firstName2,
                (String) null,
                (String) null,
                (String) null,
                (String) null,
                (String) null,
                7940,
                (Object) null
             );

             // Step 2: Collect user’s address
             String street2 = String.valueOf(((TextInputEditText) this.getBinding().streetInput).getText());
             // The region comes from a TextInputEditText through String.valueOf. Province, city
             // and barangay below come from plain EditTexts through getText().toString().
             String region = String.valueOf(((TextInputEditText) this.getBinding().regionInput).getText());
             String province2 = ((EditText) this.getBinding().provinceInput).getText().toString();
             String city2 = ((EditText) this.getBinding().cityInput).getText().toString();
             String barangay2 = ((EditText) this.getBinding().barangayInput).getText().toString();
             String postalCode2 = String.valueOf(((TextInputEditText) this.getBinding().postalCodeInput).getText());
             UserAddressRequest userAddress = new UserAddressRequest(
                (String) null,
                (String) null,
                (String) null,
                (String) null,
                street2,
                barangay2,
                city2,
                province2,
                postalCode2,
                region,
                15,
                (Object) null
             );

             // Step 3: Build the registration request
             JoinEventRequest joinRace = this.joinEventRequest;
             // Event id, user id and the chosen category overwrite the shared request, so the
             // latest save wins.
             joinRace.setEventId(this.raceId);
             joinRace.setUserId(this.userId);
             joinRace.setCategory(((Spinner) this.getBinding().categorySpinner).getSelectedItem().toString());

             // Step 4: Handle payment flow or direct save
             if (StringsKt.equals(this.raceType, "PREMIUM", true)) {
                // Premium event: proceed to payment screen
                Intent intent = new Intent((Context) this, PackagePaymentActivity.class);
                // The payment screen receives the join request, profile, address and event id. Its
                // result returns through the callback registered in the constructor.
                intent.putExtra("joinEvent", joinRace);
                intent.putExtra("userProfile", userProfile);
                intent.putExtra("userAddress", userAddress);
                intent.putExtra("eventId", this.raceId);
                this.registrationLauncher.launch(intent);
             } else {
                // Standard event: save profile and address directly
                this.getProfileViewModel().dispatch(
                   new SaveProfileAndAddressRequest(this.userId, userProfile, userAddress)
                );
             }
          }
       }

       // The superclass result is always returned, including for the two items handled above.
       return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Runs on every resume, not just once, so the profile and address are re-requested and the
        // spinner and click listeners are rebuilt each time the activity returns to the
        // foreground.
        super.onResume();
        // A missing RACE_ID leaves raceId at 0 instead of throwing.
        this.raceId = this.getIntent().getLongExtra("RACE_ID", 0);
        String raceName = this.getIntent().getStringExtra("RACE_NAME");
        // A missing RACE_NAME extra makes this checkNotNull throw.
        Intrinsics.checkNotNull(raceName);
        // A missing RACE_FEE extra reads as 0.0.
        double raceFee = this.getIntent().getDoubleExtra("RACE_FEE", 0.0);
        String raceType = this.getIntent().getStringExtra("RACE_TYPE");
        // A missing RACE_TYPE extra throws here. Otherwise it sets the raceType used by the save
        // action.
        Intrinsics.checkNotNull(raceType);
        this.raceType = raceType;
        UserPrefs prefs = this.sessionManager;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        } else {
            // The user id must be read before the two requests below, which are keyed by it.
            this.userId = prefs.getUserId();
            // Both loads go through the profile view model; the flow collectors started in
            // onCreate pick up the results.
            this.getProfileViewModel().dispatch(new GetUserProfileRequest(this.userId));
            this.getProfileViewModel().dispatch(new GetUserAddressRequest(this.userId));
            DatePickerDialogFragment datePicker = this.datePickerFragment;
            if (datePicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("datePickerFragment");
                throw null;
            } else {
                // From here on, a date chosen in the picker arrives in onDateSelected.
                datePicker.callback = this;
                ArrayList<String> categorties = this.getIntent().getStringArrayListExtra("EVENT_CATEGORIES");
                // A missing EVENT_CATEGORIES extra throws here, before the spinner is filled.
                Intrinsics.checkNotNull(categorties);
                this.eventCategories = categorties;
                // Keep only the distance digits and decimal point of each category label
                ArrayList<Double> numericKilometetrList = new ArrayList<>();
                for (String eventCategory : (ArrayList<String>) this.eventCategories) {
                    // Every character that is not a digit or dot is removed. "21 KM" becomes "21"
                    // and "10.5K" becomes "10.5". "Fun Run" becomes "" and "3.1.2" stays "3.1.2";
                    // parseDouble rejects both, so they are dropped.
                    Pattern pattern = Pattern.compile("[^0-9.]");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(eventCategory, "input");
                    String digits = pattern.matcher(eventCategory).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    try {
                        numericKilometetrList.add(Double.valueOf(Double.parseDouble(digits)));
                    } catch (NumberFormatException e) {
                        // A label without a readable distance is not offered.
                    }
                }

                // Distances are sorted in ascending numeric order, so 21, 5 and 10.5 become 5,
                // 10.5 and 21 whatever the order of the extra.
                CollectionsKt.sortWith(numericKilometetrList, ComparisonsKt.naturalOrder());
                ArrayList categories = new ArrayList<>();
                for (Double it : numericKilometetrList) {
                    // Whole numbers lose their decimal and fractions keep it: 21.0 becomes "21K"
                    // and 10.5 becomes "10.5K". Equal distances from different labels both stay,
                    // so duplicates can appear.
                    categories.add((it % 1 == 0 ? String.valueOf(it.longValue()) : String.valueOf(it)) + "K");
                }

                // The same framework layout id is used for the closed spinner and its dropdown
                // rows. The list holds only the generated "K" labels, not the original category
                // text.
                ArrayAdapter adapter = new ArrayAdapter<>(this, 17367049, categories);
                adapter.setDropDownViewResource(17367049);
                ((Spinner) this.getBinding().categorySpinner).setSelection(0);
                ((Spinner) this.getBinding().categorySpinner).setAdapter(adapter);

                // Province, city and barangay each get their own listener instance, told apart by
                // index 1, 2 and 3. New instances replace the old ones on every resume.
                ActivityRaceRegistrationBinding listenerBinding = this.getBinding();
                RegistrationClickListener clickListener = new RegistrationClickListener(this, 1);
                ((EditText) listenerBinding.provinceInput).setOnClickListener(clickListener);
                listenerBinding = this.getBinding();

                clickListener = new RegistrationClickListener(this, 2);
                ((EditText) listenerBinding.cityInput).setOnClickListener(clickListener);
                listenerBinding = this.getBinding();
                clickListener = new RegistrationClickListener(this, 3);
                ((EditText) listenerBinding.barangayInput).setOnClickListener(clickListener);

            }
        }
    }

    @Override
    public final void onDateSelected(String yearValue, String monthValue, String dayValue) {
       // The picker must pass non-null parts; Kotlin's parameter checks throw otherwise.
       Intrinsics.checkNotNullParameter(yearValue, "year");
       Intrinsics.checkNotNullParameter(monthValue, "month");
       Intrinsics.checkNotNullParameter(dayValue, "day");
       ActivityRaceRegistrationBinding dateBinding = this.getBinding();
       // The parts are joined as given, with no padding. "1990", "3", "7" gives "1990-3-7", and
       // this is the text sent later as the birth date.
       String date = yearValue + "-" + monthValue + "-" + dayValue;
       ((TextInputEditText) dateBinding.birthDateInput).setText((CharSequence) date);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default, so view models in this activity
        // are created through Hilt. The lazy factory producers are expected to go through this
        // method.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Constant marker the shared dialog dispatcher reads; nothing depends on its value.
    public static int initMarker;

    // y1: members for race registration
    /** The loading dialog the registration's state collectors show; the injected raceHelper. */
    public CancelableDialogFragment loadingFragment;

    /** The event view model's lazy, as the registration's state collector reads it. */
    public ViewModelLazy<EventViewModel> eventViewModel;

    /** Opens the province, city and barangay choices; a choice comes back to onItemSelected. */
    public selector.SelectorManager selectorManager = new selector.SelectorManager();

    /** Constant marker the registration's click listener reads; nothing depends on its value. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shares the event lazy with the eventViewModel field, so it returns the same instance that
     * field reaches.
     */
    public final EventViewModel getEventViewModel() {
        return (EventViewModel) this.eventViewModel$delegate.getValue();
    }

    // z5: the view-model creation extras Hilt's factory reads; activity 1.3.1 gives none
    {
        // As an instance initializer this runs during construction, before the constructor body's
        // own statements.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the superclass's default creation extras with the ones HiltCreationExtras
        // builds for this activity, so view-model creation uses these.
        return app.di.HiltCreationExtras.of(this);
    }
}
