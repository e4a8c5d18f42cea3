/*
 * Runs a multi-step live race registration screen. onCreate builds the view binding by hand, reads
 * the race data from the launching Intent, fills the spinners and starts coroutines that observe
 * and load data. Tapping the next menu item validates the fixed and dynamic fields, packs them
 * into a RegisterEventRequest and stacks a package fragment; when that fragment validates, a
 * PaymentSummaryRequest is sent to EventViewModel. The payment-flow callbacks then show the
 * discount step, resend the summary or submit. The currentMode string, set before each
 * invalidateOptionsMenu call, decides the title and menu state that onCreateOptionsMenu applies.
 */
package com.app.calrelin.feature.dashboard.race.registrationlive;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.app.calrelin.data.SelectorItem;
import com.app.calrelin.data.event.RegisterEventRequest;
import com.app.calrelin.data.event.RegistrationFieldRequest;
import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.calrelin.data.race.PaymentSummaryRequest;
import com.app.calrelin.data.race.PaymentSummaryResponse;
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.CancelableDialogFragment;
import app.ui.DatePickedListener;
import app.ui.DatePickerDialogFragment;
import app.ui.DialogPresenter;
import app.ui.OnSelectorItemListener;
import app.ui.UserPrefs;

import compat.IntentExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.ActivityRaceLiveRegistrationBinding;

import app.race.ui.GetPaymentLiveSummary;
import app.race.ui.GetPaymentLiveSummaryWithCode;
import app.race.ui.GetRegistrationFields;
import app.race.ui.SaveRegisterEvent;

import app.home.ActivityInjector;

import keyboard.KeyboardHelper;

import app.event.model.SpinnerSelectionListener;

import app.race.coroutines.PaymentFlowCallbacks;
import app.race.coroutines.PaymentSummaryFragment;

import app.profileupdate.coroutines.BarangayState;
import app.profileupdate.coroutines.CityState;
import app.profileupdate.coroutines.GetUserAddressRequest;
import app.profileupdate.coroutines.GetUserProfileRequest;
import app.profileupdate.coroutines.ProvinceState;

import app.race.registration.ActivityStoreProvider;
import app.race.registration.CodeEntryFragment;
import app.race.registration.FieldClickListener;
import registration.LoadFields;
import registration.LoadPackages;
import registration.LoadSummary;
import registration.ObserveEvents;
import registration.ObserveUiState;
import app.race.registration.RaceLiveRegistrationFragment;

import selector.SelectorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Serves as the callback target for the address selectors (onItemSelected), the date picker
 * (onDateSelected) and the payment fragments (onBack, onNext, onSubmit), and holds its own Hilt
 * component manager. Most state lives in public fields so the fragments and coroutine classes
 * built with this activity can read and replace it, for example the package fragment writes
 * registerEventRequest and paymentSummaryRequest back through its callback field.
 */
public final class RaceLiveRegistrationActivity extends AppCompatActivity
        implements OnSelectorItemListener, DatePickedListener, PaymentFlowCallbacks, dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created lazily by generatedComponent under double-checked locking; volatile makes a manager
     * built on one thread fully visible to a thread that then sees the field as non-null and skips
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the second null check in generatedComponent, so two racing callers cannot both
     * construct a manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Resolved on the first getProfileViewModel call; later calls return the same instance from
     * the activity's ViewModelStore, so every handleEvent goes to one view model.
     */
    public final ViewModelLazy profileViewModel$delegate;
    public final ViewModelLazy eventViewModel$delegate;

    /**
     * Null until onCreate finishes the view lookups, so getBinding and every field access through
     * it require onCreate to have run first.
     */
    public ActivityRaceLiveRegistrationBinding binding;
    /**
     * Dereferenced in onCreate to read the user id, so it must be non-null by the time onCreate
     * reaches that point.
     */
    public UserPrefs sessionManager;
    public DialogPresenter dialogsManager;
    /**
     * Dereferenced when the discount title is set and after every next-item tap, so it must be
     * non-null before the menu is used.
     */
    public KeyboardHelper keyboardManager;
    /**
     * onCreate points this picker's callback at the activity, which is how a chosen date reaches
     * onDateSelected.
     */
    public DatePickerDialogFragment datePickerFragment;
    public CancelableDialogFragment cancelableDialog;
    /**
     * Added to the continuePayment container by onBack; the same instance is reused, so it must
     * not still be added when onBack runs again.
     */
    public CodeEntryFragment discountCodeFragment;
    /**
     * Replaced with a new fragment each time the main form validates; the next-item handler checks
     * its F() result to choose between validating this fragment's fields and validating the main
     * form.
     */
    public RaceLiveRegistrationFragment livePackageFragment;
    public PaymentSummaryFragment summaryFragment;
    public SelectorManager toolbarLayout;
    /**
     * Stored by onCreateOptionsMenu on each menu rebuild; null until the menu has been created
     * once, so mode changes only touch it after that.
     */
    public MenuItem item;
    /**
     * Read from the RACE_ID extra, defaulting to 0 when absent, and used both for loading
     * registration fields and as the event id of the built request.
     */
    public long raceId;
    public long sessionUserId;
    /**
     * Replaced in onCreate by the EVENT_CATEGORIES list from the Intent, then sorted and reversed
     * in place.
     */
    public ArrayList<String> eventCategories = new ArrayList<String>();
    public ArrayList<String> pickupLocations = new ArrayList<String>();
    /**
     * Its size gates every delivery branch: with no options the delivery sections are hidden and
     * the request gets empty delivery values.
     */
    public ArrayList<String> deliveryOptions = new ArrayList<String>();
    public ArrayList<PackagePremiumResponse> premiumPackages;
    public ArrayAdapter<String> deliveryOptionAdapter;
    public ArrayAdapter<String> pickupOptionAdapter;
    public ArrayAdapter<String> premiumPackagesAdapter;
    /**
     * The no-argument constructors build all-default values; the request is replaced when the
     * package fragment returns its own request.
     */
    public RegisterEventRequest registerEventRequest = new RegisterEventRequest();
    /**
     * Rebuilt from registerEventRequest when the package fragment validates; onNext clears its
     * discount code before resending it.
     */
    public PaymentSummaryRequest paymentSummaryRequest = new PaymentSummaryRequest();
    public PaymentSummaryResponse paymentSummaryResponse = new PaymentSummaryResponse();
    /**
     * Empty until set elsewhere; onSubmit copies it into the registration request and onNext
     * resets it to empty.
     */
    public String discountCode = "";
    /**
     * Each view must contain the label, value, dropdown, id and type children looked up by the
     * next-item handler, and its id text must parse as a long or Long.parseLong throws
     * NumberFormatException.
     */
    public ArrayList<View> registrationFields = new ArrayList<View>();
    /**
     * Takes one of "registration", "discount" or "summary"; compared case-insensitively, with any
     * other value treated as registration.
     */
    public String currentMode;

    public RaceLiveRegistrationActivity() {
        RaceLiveRegistrationActivity raceLiveRegistrationActivity = this;
        // Registered in the constructor because context-available listeners are dispatched during
        // onCreate and have to be added before it runs.
        addOnContextAvailableListener(new ActivityInjector(raceLiveRegistrationActivity, 29));
        ActivityStoreProvider profileFactoryProducer = new ActivityStoreProvider(raceLiveRegistrationActivity, 0);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // creation-extras producer, so provider 1 supplies the store, provider 0 the factory and
        // provider 2 the extras; the event view model below follows the same pattern with
        // providers 4, 3 and 5.
        this.profileViewModel$delegate =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileUpdateViewModel.class),
                        new ActivityStoreProvider(raceLiveRegistrationActivity, 1),
                        profileFactoryProducer, new ActivityStoreProvider(raceLiveRegistrationActivity, 2));
        ActivityStoreProvider eventFactoryProducer = new ActivityStoreProvider(raceLiveRegistrationActivity, 3);
        this.eventViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class),
                new ActivityStoreProvider(raceLiveRegistrationActivity, 4), eventFactoryProducer,
                new ActivityStoreProvider(raceLiveRegistrationActivity, 5));
        // Starts in registration mode so the first menu build shows the next item and the
        // "Registration" title.
        this.currentMode = "registration";
    }

    public final ActivityRaceLiveRegistrationBinding getBinding() {
        return binding;
    }

    public final DialogPresenter getDialogsManager() {
        return dialogsManager;
    }

    /**
     * The delegate resolves the view model on first access and caches it, so repeated calls are
     * cheap and share state.
     */
    public final EventViewModel getEventViewModel() {
        return (EventViewModel) eventViewModel$delegate.getValue();
    }

    public final MenuItem getNextMenuItem() {
        return item;
    }

    public final RaceLiveRegistrationFragment getLivePackageFragment() {
        return livePackageFragment;
    }

    public final ProfileUpdateViewModel getProfileViewModel() {
        return (ProfileUpdateViewModel) profileViewModel$delegate.getValue();
    }

    /**
     * Only these three fields are checked; focus on any other field is left as it is.
     */
    public final void clearFocusedFields() {
        if (getBinding().firstNameField.isFocused()) getBinding().firstNameField.clearFocus();
        if (getBinding().lastNameField.isFocused()) getBinding().lastNameField.clearFocus();
        if (getBinding().phoneField.isFocused()) getBinding().phoneField.clearFocus();
    }

    @Override
    public final void onBack() {
        currentMode = "discount";
        invalidateOptionsMenu();
        CodeEntryFragment codeEntryFragment = discountCodeFragment;
        // Gives the discount fragment its way back to this activity before it is attached.
        codeEntryFragment.activity = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        int id = getBinding().continuePayment.getId();
        CodeEntryFragment fragment = discountCodeFragment;
        fragmentTransaction.add(id, fragment, null);
        fragmentTransaction.addToBackStack("discountCodeFragment");
        fragmentTransaction.commit();
    }

    @Override
    public final void onSubmit() {
        registerEventRequest.setDiscountCode(discountCode);
        EventViewModel eventViewModel = getEventViewModel();
        eventViewModel.handleEvent(new SaveRegisterEvent(registerEventRequest));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onItemSelected(SelectorItem item, String editTextName) {
        if (editTextName.equalsIgnoreCase("province")) {
            getBinding().provinceField.setText(item.getName());
            getBinding().cityField.setText("");
            getBinding().barangayField.setText("");

            String name = item.getName();
            Objects.requireNonNull(name);
            ProvinceState provinceState = new ProvinceState();
            provinceState.province = name;
            ProfileUpdateViewModel provinceProfileViewModel = getProfileViewModel();
            provinceProfileViewModel.handleEvent(provinceState);

            BarangayState barangayState = new BarangayState();
            barangayState.barangay = "";
            ProfileUpdateViewModel barangayProfileViewModel = getProfileViewModel();
            barangayProfileViewModel.handleEvent(barangayState);
        } else if (editTextName.equalsIgnoreCase("city")) {
            getBinding().cityField.setText(item.getName());
            getBinding().barangayField.setText("");

            String name = item.getName();
            Objects.requireNonNull(name);
            CityState cityState = new CityState();
            cityState.city = name;
            ProfileUpdateViewModel cityProfileViewModel = getProfileViewModel();
            cityProfileViewModel.handleEvent(cityState);
        } else if (editTextName.equalsIgnoreCase("barangay")) {
            getBinding().barangayField.setText(item.getName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields then refer to the same dialog object, read after super.onCreate has run.
        loadingFragment = cancelableDialog;

        // Inflated with no parent and not attached; setContentView attaches the root once every
        // required child has been found.
        View inflated = getLayoutInflater().inflate(2131558456, null, false);
        // Id of the view looked up last; named in the exception when it is missing
        int missingId = 2131362068;
        // Each lookup must succeed before the next runs; the first null falls through to the throw
        // below, with missingId naming that view. Some lookups only test for presence and their
        // views are not kept in the binding.
        EditText addressField = (EditText) ViewBindings.findChildViewById(inflated, 2131362068);
        if (addressField != null) {
            missingId = 2131362071;
            EditText birthdayField = (EditText) ViewBindings.findChildViewById(inflated, 2131362071);
            if (birthdayField != null) {
                missingId = 2131362075;
                EditText phoneField = (EditText) ViewBindings.findChildViewById(inflated, 2131362075);
                if (phoneField != null) {
                    missingId = 2131362079;
                    EditText emailField = (EditText) ViewBindings.findChildViewById(inflated, 2131362079);
                    if (emailField != null) {
                        missingId = 2131362086;
                        EditText firstNameField = (EditText) ViewBindings.findChildViewById(inflated, 2131362086);
                        if (firstNameField != null) {
                            missingId = 2131362089;
                            EditText lastNameField = (EditText) ViewBindings.findChildViewById(inflated, 2131362089);
                            if (lastNameField != null) {
                                missingId = 2131362093;
                                EditText organizationField = (EditText) ViewBindings.findChildViewById(inflated, 2131362093);
                                if (organizationField != null) {
                                    missingId = 2131362101;
                                    EditText zipField = (EditText) ViewBindings.findChildViewById(inflated, 2131362101);
                                    if (zipField != null) {
                                        missingId = 2131362297;
                                        if ((LinearLayout) ViewBindings.findChildViewById(inflated, 2131362297) != null) {
                                            missingId = 2131362298;
                                            LinearLayout llDeliveryDetails = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362298);
                                            if (llDeliveryDetails != null) {
                                                missingId = 2131362299;
                                                LinearLayout llDeliveryOption = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362299);
                                                if (llDeliveryOption != null) {
                                                    missingId = 2131362302;
                                                    LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362302);
                                                    if (llCity != null) {
                                                        missingId = 2131362312;
                                                        LinearLayout llBarangay = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362312);
                                                        if (llBarangay != null) {
                                                            missingId = 2131362334;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflated, 2131362334) != null) {
                                                                missingId = 2131362339;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflated, 2131362339) != null) {
                                                                    missingId = 2131362373;
                                                                    FrameLayout nestedScroll = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362373);
                                                                    if (nestedScroll != null) {
                                                                        missingId = 2131362557;
                                                                        if ((ScrollView) ViewBindings.findChildViewById(inflated, 2131362557) != null) {
                                                                            missingId = 2131362609;
                                                                            EditText barangayField = (EditText) ViewBindings.findChildViewById(inflated, 2131362609);
                                                                            if (barangayField != null) {
                                                                                missingId = 2131362611;
                                                                                EditText cityField = (EditText) ViewBindings.findChildViewById(inflated, 2131362611);
                                                                                if (cityField != null) {
                                                                                    missingId = 2131362612;
                                                                                    Spinner spinnerDeliveryOption = (Spinner) ViewBindings.findChildViewById(inflated, 2131362612);
                                                                                    if (spinnerDeliveryOption != null) {
                                                                                        missingId = 2131362615;
                                                                                        Spinner spinnerGender = (Spinner) ViewBindings.findChildViewById(inflated, 2131362615);
                                                                                        if (spinnerGender != null) {
                                                                                            missingId = 2131362616;
                                                                                            Spinner spinnerPackage = (Spinner) ViewBindings.findChildViewById(inflated, 2131362616);
                                                                                            if (spinnerPackage != null) {
                                                                                                missingId = 2131362617;
                                                                                                Spinner spinnerPickupPoint = (Spinner) ViewBindings.findChildViewById(inflated, 2131362617);
                                                                                                if (spinnerPickupPoint != null) {
                                                                                                    missingId = 2131362618;
                                                                                                    EditText provinceField = (EditText) ViewBindings.findChildViewById(inflated, 2131362618);
                                                                                                    if (provinceField != null) {
                                                                                                        missingId = 2131362655;
                                                                                                        FrameLayout continuePayment = (FrameLayout) ViewBindings.findChildViewById(inflated, 2131362655);
                                                                                                        if (continuePayment != null) {
                                                                                                            missingId = 2131362775;
                                                                                                            View toolbar = ViewBindings.findChildViewById(inflated, 2131362775);
                                                                                                            if (toolbar != null) {
                                                                                                                // The root is cast to ConstraintLayout, and the
                                                                                                                // toolbar view is wrapped in a SelectorManager whose
                                                                                                                // root the code later casts back to Toolbar.
                                                                                                                binding = new ActivityRaceLiveRegistrationBinding((ConstraintLayout) inflated, addressField, birthdayField, phoneField, emailField, firstNameField, lastNameField, organizationField, zipField, llDeliveryDetails, llDeliveryOption, llCity, llBarangay, nestedScroll, barangayField, cityField, spinnerDeliveryOption, spinnerGender, spinnerPackage, spinnerPickupPoint, provinceField, continuePayment, new SelectorManager(27, (Toolbar) toolbar));
                                                                                                                setContentView(getBinding().root);
                                                                                                                ((Toolbar) getBinding().toolbar.root).setTitle("Registration");
                                                                                                                // Must follow setContentView and the toolbar lookup;
                                                                                                                // getSupportActionBar returns the toolbar-backed
                                                                                                                // action bar only after this, and the requireNonNull
                                                                                                                // calls below throw if it is missing.
                                                                                                                setSupportActionBar((Toolbar) getBinding().toolbar.root);

                                                                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                                                                Objects.requireNonNull(supportActionBar);
                                                                                                                supportActionBar.setDisplayShowTitleEnabled(false);

                                                                                                                ActionBar supportActionBar2 = getSupportActionBar();
                                                                                                                Objects.requireNonNull(supportActionBar2);
                                                                                                                // Shows the Up arrow, whose taps arrive in
                                                                                                                // onOptionsItemSelected as android.R.id.home.
                                                                                                                supportActionBar2.setDisplayHomeAsUpEnabled(true);

                                                                                                                // These two collectors suspend while the activity is
                                                                                                                // below STARTED and resume when it is started again.
                                                                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ObserveUiState(this, null));
                                                                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ObserveEvents(this, null));

                                                                                                                // Launched right away in the lifecycle scope, so the
                                                                                                                // three loaders run on the activity's scope and are
                                                                                                                // cancelled when it is destroyed.
                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                                                                                                                        CoroutineStart.DEFAULT, new LoadSummary(this, null));

                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                                                                                                                        CoroutineStart.DEFAULT, new LoadFields(this, null));

                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                                                                                                                        CoroutineStart.DEFAULT, new LoadPackages(this, null));

                                                                                                                // The requests below depend on this id, so it is
                                                                                                                // read before the field and profile requests are
                                                                                                                // sent.
                                                                                                                raceId = getIntent().getLongExtra("RACE_ID", 0L);
                                                                                                                // RACE_NAME and RACE_TYPE must be present; a missing
                                                                                                                // one throws NullPointerException and ends onCreate
                                                                                                                // before the rest runs.
                                                                                                                Objects.requireNonNull(getIntent().getStringExtra("RACE_NAME"));
                                                                                                                getIntent().getDoubleExtra("RACE_FEE", 0.0);
                                                                                                                Objects.requireNonNull(getIntent().getStringExtra("RACE_TYPE"));

                                                                                                                // The user id comes from prefs and keys both the
                                                                                                                // profile and the address requests.
                                                                                                                UserPrefs prefs = sessionManager;

                                                                                                                sessionUserId = prefs.getUserId();

                                                                                                                getProfileViewModel().handleEvent(new GetUserProfileRequest(sessionUserId));
                                                                                                                getProfileViewModel().handleEvent(new GetUserAddressRequest(sessionUserId));

                                                                                                                EventViewModel eventViewModel2 = getEventViewModel();
                                                                                                                // Registration fields are requested for the "Event"
                                                                                                                // type and the current race id.
                                                                                                                eventViewModel2.handleEvent(new GetRegistrationFields("Event", raceId));

                                                                                                                DatePickerDialogFragment picker = datePickerFragment;
                                                                                                                picker.callback = this;

                                                                                                                ArrayList<String> categories = getIntent().getStringArrayListExtra("EVENT_CATEGORIES");
                                                                                                                // A missing EVENT_CATEGORIES extra throws here, as
                                                                                                                // do the pickup and delivery extras below.
                                                                                                                Objects.requireNonNull(categories);
                                                                                                                eventCategories = categories;
                                                                                                                // Sorting then reversing gives descending string
                                                                                                                // order. For example ["5K", "10K", "21K"] sorts to
                                                                                                                // ["10K", "21K", "5K"] and reverses to ["5K", "21K",
                                                                                                                // "10K"]; a one-item list is only reversed, which
                                                                                                                // leaves it unchanged.
                                                                                                                if (categories.size() > 1) {
                                                                                                                    Collections.sort(categories);
                                                                                                                }
                                                                                                                Collections.reverse(eventCategories);

                                                                                                                ArrayList<String> pickup = getIntent().getStringArrayListExtra("EVENT_PICKUP_LOCATIONS");
                                                                                                                Objects.requireNonNull(pickup);
                                                                                                                pickupLocations = pickup;

                                                                                                                ArrayList<String> delivery = getIntent().getStringArrayListExtra("EVENT_DELIVERY_OPTIONS");
                                                                                                                Objects.requireNonNull(delivery);
                                                                                                                deliveryOptions = delivery;

                                                                                                                Intent intent = getIntent();
                                                                                                                ArrayList<PackagePremiumResponse> packages;
                                                                                                                // From API 33 the list is read through
                                                                                                                // IntentExtras.getParcelableArrayList; below that,
                                                                                                                // by the PREMIUM_PACKAGES key with the older untyped
                                                                                                                // call.
                                                                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                                                                    packages = IntentExtras.getParcelableArrayList(intent);
                                                                                                                } else {
                                                                                                                    packages = intent.getParcelableArrayListExtra("PREMIUM_PACKAGES");
                                                                                                                }
                                                                                                                Objects.requireNonNull(packages);
                                                                                                                premiumPackages = packages;

                                                                                                                // With no delivery options the option row, the
                                                                                                                // delivery details and the barangay row are hidden;
                                                                                                                // otherwise only the option row is made visible, and
                                                                                                                // the other two keep the visibility they already
                                                                                                                // have.
                                                                                                                if (deliveryOptions.size() == 0) {
                                                                                                                    getBinding().llDeliveryOption.setVisibility(View.GONE);
                                                                                                                    getBinding().llDeliveryDetails.setVisibility(View.GONE);
                                                                                                                    getBinding().llBarangay.setVisibility(View.GONE);
                                                                                                                } else {
                                                                                                                    getBinding().llDeliveryOption.setVisibility(View.VISIBLE);
                                                                                                                }

                                                                                                                // The adapter wraps the deliveryOptions list itself,
                                                                                                                // so the spinner positions follow that list.
                                                                                                                deliveryOptionAdapter = new ArrayAdapter<String>(this,
                                                                                                                        android.R.layout.simple_spinner_dropdown_item, deliveryOptions);
                                                                                                                getBinding().spinnerDeliveryOption.setAdapter(deliveryOptionAdapter);
                                                                                                                // Selecting position 0 gives the spinner a non-null
                                                                                                                // selection, which the delivery checks in the
                                                                                                                // next-item handler read.
                                                                                                                if (deliveryOptions.size() > 0) {
                                                                                                                    getBinding().spinnerDeliveryOption.setSelection(0);
                                                                                                                }

                                                                                                                pickupOptionAdapter = new ArrayAdapter<String>(this,
                                                                                                                        android.R.layout.simple_spinner_dropdown_item, pickupLocations);
                                                                                                                getBinding().spinnerPickupPoint.setAdapter(pickupOptionAdapter);

                                                                                                                ArrayList<PackagePremiumResponse> packageList = premiumPackages;
                                                                                                                // One description per package, in premiumPackages
                                                                                                                // order; the selected package is later found by
                                                                                                                // matching this text, not by position.
                                                                                                                ArrayList<String> descriptions = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(packageList, 10));
                                                                                                                for (PackagePremiumResponse pkg : packageList) {
                                                                                                                    descriptions.add(pkg.getDescription());
                                                                                                                }
                                                                                                                premiumPackagesAdapter = new ArrayAdapter<String>(this,
                                                                                                                        android.R.layout.simple_spinner_dropdown_item, descriptions);
                                                                                                                getBinding().spinnerPackage.setAdapter(premiumPackagesAdapter);
                                                                                                                // Delivery changes go through the spinner listener,
                                                                                                                // and the three address fields open their pickers
                                                                                                                // through click listeners that call back into
                                                                                                                // onItemSelected.
                                                                                                                getBinding().spinnerDeliveryOption.setOnItemSelectedListener(new SpinnerSelectionListener(5, this));
                                                                                                                getBinding().provinceField.setOnClickListener(new FieldClickListener(this, 2));
                                                                                                                getBinding().cityField.setOnClickListener(new FieldClickListener(this, 3));
                                                                                                                getBinding().barangayField.setOnClickListener(new FieldClickListener(this, 4));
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
        // Reached only when one of the lookups returns null; the resource name of the id that
        // failed is put in the exception message.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689476, menu);
        MenuItem item = menu.findItem(2131362287);
        this.item = item;
        timber.log.Timber.d("onCreateOptionsMenu is called");
        // Discount and summary modes hide and disable the next item; any other mode, including
        // registration, shows and enables it.
        if (StringsKt.equals(currentMode, "discount", true)) {
            getNextMenuItem().setEnabled(false);
            getNextMenuItem().setVisible(false);
            ((Toolbar) getBinding().toolbar.root).setTitle("Discount");
            // Entering the discount step also hides the keyboard.
            KeyboardHelper keyboard = keyboardManager;
            keyboard.hideKeyboard();
        } else if (StringsKt.equals(currentMode, "summary", true)) {
            getNextMenuItem().setEnabled(false);
            getNextMenuItem().setVisible(false);
            ((Toolbar) getBinding().toolbar.root).setTitle("Payment Summary");
        } else {
            ((Toolbar) getBinding().toolbar.root).setTitle("Registration");
            getNextMenuItem().setEnabled(true);
            getNextMenuItem().setVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            String titleStr = ((Toolbar) getBinding().toolbar.root).getTitle().toString();
            if (StringsKt.equals(titleStr, "Discount", true)) {
                currentMode = "summary";
                // The menu is only marked for rebuild here; the rebuild runs later and uses the
                // mode set just above.
                invalidateOptionsMenu();
                getOnBackPressedDispatcher().onBackPressed();
            } else if (StringsKt.equals(titleStr, "Payment Summary", true)) {
                currentMode = "registration";
                invalidateOptionsMenu();
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (id == 2131362287) {
            if (getLivePackageFragment().F()) {
                RaceLiveRegistrationFragment fragment = getLivePackageFragment();
                // The first pass only validates. An empty dropdown shows a toast and clears
                // isValid but keeps looping, so several toasts can appear; an empty required text
                // field sets its error and leaves the loop through the break at once.
                Iterator<View> iterator = fragment.dynamicViews.iterator();
                boolean isValid = true;

                while (true) {
                    // The build step runs only when the iterator is exhausted, so a break on an
                    // empty required text field skips it, and an earlier empty dropdown leaves
                    // isValid false so nothing is sent.
                    if (!iterator.hasNext()) {
                        if (isValid) {
                            Log.d("Logger", "Field is Valid from livePackageFragment");
                            ArrayList<RegistrationFieldRequest> fields = new ArrayList<RegistrationFieldRequest>();
                            Iterator<View> fieldIterator = fragment.dynamicViews.iterator();
                            while (fieldIterator.hasNext()) {
                                View field = fieldIterator.next();
                                TextView registrationLabel = (TextView) field.findViewById(2131362842);
                                EditText registrationValue = (EditText) field.findViewById(2131362078);
                                TextView dropdownLabel = (TextView) field.findViewById(2131362910);
                                Spinner dropdownValue = (Spinner) field.findViewById(2131362613);
                                TextView registrationId = (TextView) field.findViewById(2131362859);
                                TextView registrationType = (TextView) field.findViewById(2131362927);

                                RegistrationFieldRequest fieldRequest = new RegistrationFieldRequest();
                                // The id view's text must parse as a long, or
                                // NumberFormatException is thrown.
                                fieldRequest.setId(Long.parseLong(registrationId.getText().toString()));

                                if (StringsKt.equals(registrationType.getText().toString(), "Dropdown", true)) {
                                    String label = dropdownLabel.getText().toString();
                                    // Removes the required marker and surrounding spaces, for
                                    // example " Shirt Size * " becomes "Shirt Size".
                                    String cleaned = StringsKt.replace(label, "*", "", false);
                                    String trimmed = cleaned.trim();
                                    fieldRequest.setLabel(trimmed);
                                    // The dropdown must have a selection; getSelectedItem returns
                                    // null on an empty spinner.
                                    fieldRequest.setValue(dropdownValue.getSelectedItem().toString());
                                } else {
                                    String label = registrationLabel.getText().toString();
                                    String cleaned = StringsKt.replace(label, "*", "", false);
                                    String trimmed = cleaned.trim();
                                    fieldRequest.setLabel(trimmed);
                                    fieldRequest.setValue(registrationValue.getText().toString());
                                }
                                fields.add(fieldRequest);
                            }
                            // The payment mode is fixed to "CTA" before the request is handed
                            // back.
                            fragment.registerEventRequest.setModeOfPayment("CTA");
                            fragment.registerEventRequest.setPackageRegistrationFields(fields);
                            // callback is the activity set when the fragment was created in the
                            // main-form branch, so the request and the new summary request land in
                            // this activity's fields.
                            RaceLiveRegistrationActivity activity = fragment.callback;
                            RegisterEventRequest registerEventRequest2 = fragment.registerEventRequest;
                            activity.registerEventRequest = registerEventRequest2;
                            // A fresh summary request copies only these request fields; its
                            // discount code keeps whatever the no-argument constructor gives,
                            // until onNext clears it.
                            activity.paymentSummaryRequest = new PaymentSummaryRequest();
                            activity.paymentSummaryRequest.setProvince(registerEventRequest2.getProvince());
                            activity.paymentSummaryRequest.setCity(registerEventRequest2.getCity());
                            activity.paymentSummaryRequest.setBarangay(registerEventRequest2.getBarangay());
                            activity.paymentSummaryRequest.setModeOfPayment(registerEventRequest2.getModeOfPayment());
                            activity.paymentSummaryRequest.setDeliveryAddress(registerEventRequest2.getAddress());
                            activity.paymentSummaryRequest.setPackageId(registerEventRequest2.getPackageId());
                            activity.paymentSummaryRequest.setDeliveryCode(registerEventRequest2.getDeliveryCode());
                            activity.paymentSummaryRequest.setEventId(registerEventRequest2.getEventId());
                            activity.paymentSummaryRequest.setOptionalEmail(registerEventRequest2.getEmail());
                            // The summary reply is handled by the event collectors started in
                            // onCreate.
                            activity.getEventViewModel().handleEvent(new GetPaymentLiveSummary(activity.paymentSummaryRequest));
                        }
                        break;
                    }

                    View field = iterator.next();
                    TextView registrationLabel = (TextView) field.findViewById(2131362842);
                    EditText registrationValue = (EditText) field.findViewById(2131362078);
                    TextView dropdownLabel = (TextView) field.findViewById(2131362910);
                    Spinner dropdownValue = (Spinner) field.findViewById(2131362613);
                    TextView registrationId = (TextView) field.findViewById(2131362859);
                    TextView registrationType = (TextView) field.findViewById(2131362927);

                    if (StringsKt.equals(registrationType.getText().toString(), "Dropdown", true)) {
                        if (dropdownValue.getSelectedItem().toString().length() == 0) {
                            String label = dropdownLabel.getText().toString();
                            String cleaned = StringsKt.replace(label, "*", "", false);

                            Toast.makeText(fragment.o(), cleaned + " field is required", Toast.LENGTH_LONG).show();
                            isValid = false;
                        }
                    } else if (StringsKt.contains(registrationLabel.getText().toString(), "*", false)
                            && registrationValue.getText().toString().length() == 0) {
                        registrationValue.setError("This field is required");
                        registrationValue.requestFocus();
                        break;
                    }
                }
            } else if (getBinding().firstNameField.getText().toString().length() == 0) {
                getBinding().firstNameField.setError("This field is required");
                getBinding().firstNameField.requestFocus();
            } else if (getBinding().lastNameField.getText().toString().length() == 0) {
                getBinding().lastNameField.setError("This field is required");
                getBinding().lastNameField.requestFocus();
            } else if (getBinding().phoneField.getText().toString().length() == 0) {
                getBinding().phoneField.setError("This field is required");
                getBinding().phoneField.requestFocus();
            } else if (getBinding().birthdayField.getText().toString().length() == 0) {
                getBinding().birthdayField.setError("This field is required");
                getBinding().birthdayField.requestFocus();
            } else if (getBinding().emailField.getText().toString().length() == 0) {
                getBinding().emailField.setError("This field is required");
                getBinding().emailField.requestFocus();
            } else if (deliveryOptions.size() > 0 && StringsKt.equals(getBinding().spinnerDeliveryOption.getSelectedItem().toString(), "Delivery", true) && getBinding().addressField.getText().toString().length() == 0) {
                getBinding().addressField.setError("This field is required");
                getBinding().addressField.requestFocus();
            } else if (deliveryOptions.size() > 0 && StringsKt.equals(getBinding().spinnerDeliveryOption.getSelectedItem().toString(), "Delivery", true) && getBinding().zipField.getText().toString().length() == 0) {
                getBinding().zipField.setError("This field is required");
                getBinding().zipField.requestFocus();
            } else {
                boolean isValid = true;
                // Unlike the package pass, an empty required text field here clears isValid before
                // breaking, and an empty dropdown toasts and lets the loop continue.
                for (View field : registrationFields) {
                    TextView registrationLabel = (TextView) field.findViewById(2131362842);
                    EditText registrationValue = (EditText) field.findViewById(2131362078);
                    TextView dropdownLabel = (TextView) field.findViewById(2131362910);
                    Spinner dropdownValue = (Spinner) field.findViewById(2131362613);
                    TextView registrationId = (TextView) field.findViewById(2131362859);
                    TextView registrationType = (TextView) field.findViewById(2131362927);
                    if (StringsKt.equals(registrationType.getText().toString(), "Dropdown", true)) {
                        if (dropdownValue.getSelectedItem().toString().length() == 0) {
                            String label = dropdownLabel.getText().toString();
                            String cleaned = StringsKt.replace(label, "*", "", false);
                            Toast.makeText(this, cleaned + " field is required", Toast.LENGTH_LONG).show();
                            isValid = false;
                        }
                    } else if (StringsKt.contains(registrationLabel.getText().toString(), "*", false)) {
                        if (registrationValue.getText().toString().length() == 0) {
                            registrationValue.setError("This field is required");
                            registrationValue.requestFocus();
                            isValid = false;
                            break;
                        }
                    }
                }

                if (isValid) {
                    Bundle args = new Bundle();
                    // Starts as an empty package, so if no description matches, the request gets
                    // that empty package's id; with duplicate descriptions the last match wins.
                    PackagePremiumResponse selectedPackage = new PackagePremiumResponse();
                    Iterator<PackagePremiumResponse> packageIterator = premiumPackages.iterator();
                    while (packageIterator.hasNext()) {
                        PackagePremiumResponse pkg = packageIterator.next();
                        // Matches the spinner's description against each package, ignoring case.
                        if (StringsKt.equals(pkg.getDescription(), getBinding().spinnerPackage.getSelectedItem().toString(), true)) {
                            selectedPackage = pkg;
                        }
                    }
                    args.putParcelable("packagePremium", selectedPackage);
                    ArrayList<String> deliveryOptionsLocal = deliveryOptions;
                    ArrayList<RegistrationFieldRequest> fields = new ArrayList<RegistrationFieldRequest>();
                    RegisterEventRequest eventRequest = new RegisterEventRequest();
                    eventRequest.setEventId(raceId);
                    eventRequest.setFirstName(getBinding().firstNameField.getText().toString());
                    eventRequest.setLastName(getBinding().lastNameField.getText().toString());
                    eventRequest.setGender(getBinding().spinnerGender.getSelectedItem().toString());
                    eventRequest.setPackageId(selectedPackage.getId());
                    eventRequest.setPhone(getBinding().phoneField.getText().toString());
                    eventRequest.setEmail(getBinding().emailField.getText().toString());
                    eventRequest.setBirthday(getBinding().birthdayField.getText().toString());
                    eventRequest.setOrganization(getBinding().organizationField.getText().toString());
                    // Maps the delivery choice to a code: "Pick up" gives "D001" with the pickup
                    // point as the address, "Delivery" gives "D002" with the typed address fields,
                    // and "On site" gives "D003" with blanks. Any other option leaves the new
                    // request's defaults; with no options every delivery value is empty.
                    if (deliveryOptionsLocal.size() > 0) {
                        if (StringsKt.equals(getBinding().spinnerDeliveryOption.getSelectedItem().toString(), "Pick up", true)) {
                            eventRequest.setDeliveryCode("D001");
                            // The pickup branch does not set a zip code, so the request keeps its
                            // default there.
                            eventRequest.setAddress(getBinding().spinnerPickupPoint.getSelectedItem().toString());
                            eventRequest.setProvince("");
                            eventRequest.setCity("");
                            eventRequest.setBarangay("");
                        } else if (StringsKt.equals(getBinding().spinnerDeliveryOption.getSelectedItem().toString(), "Delivery", true)) {
                            eventRequest.setDeliveryCode("D002");
                            eventRequest.setAddress(getBinding().addressField.getText().toString());
                            eventRequest.setZipCode(getBinding().zipField.getText().toString());
                            eventRequest.setProvince(getBinding().provinceField.getText().toString());
                            eventRequest.setCity(getBinding().cityField.getText().toString());
                            eventRequest.setBarangay(getBinding().barangayField.getText().toString());
                        } else if (StringsKt.equals(getBinding().spinnerDeliveryOption.getSelectedItem().toString(), "On site", true)) {
                            eventRequest.setDeliveryCode("D003");
                            eventRequest.setAddress("");
                            eventRequest.setZipCode("");
                            eventRequest.setProvince("");
                            eventRequest.setCity("");
                            eventRequest.setBarangay("");
                        }
                    } else {
                        eventRequest.setDeliveryCode("");
                        eventRequest.setAddress("");
                        eventRequest.setZipCode("");
                        eventRequest.setProvince("");
                        eventRequest.setCity("");
                        eventRequest.setBarangay("");
                    }
                    Iterator<View> fieldIterator = registrationFields.iterator();
                    while (fieldIterator.hasNext()) {
                        View field = fieldIterator.next();
                        TextView registrationLabel = (TextView) field.findViewById(2131362842);
                        EditText registrationValue = (EditText) field.findViewById(2131362078);
                        TextView dropdownLabel = (TextView) field.findViewById(2131362910);
                        Spinner dropdownValue = (Spinner) field.findViewById(2131362613);
                        TextView registrationId = (TextView) field.findViewById(2131362859);
                        TextView registrationType = (TextView) field.findViewById(2131362927);

                        RegistrationFieldRequest fieldRequest = new RegistrationFieldRequest();
                        // The field list is built the same way as in the package pass, with the
                        // same label cleanup and the same id parsing rule.
                        fieldRequest.setId(Long.parseLong(registrationId.getText().toString()));

                        if (StringsKt.equals(registrationType.getText().toString(), "Dropdown", true)) {
                            String label = dropdownLabel.getText().toString();
                            String cleaned = StringsKt.replace(label, "*", "", false);
                            String trimmed = cleaned.trim();
                            fieldRequest.setLabel(trimmed);
                            fieldRequest.setValue(dropdownValue.getSelectedItem().toString());
                        } else {
                            String label = registrationLabel.getText().toString();
                            String cleaned = StringsKt.replace(label, "*", "", false);
                            String trimmed = cleaned.trim();
                            fieldRequest.setLabel(trimmed);
                            fieldRequest.setValue(registrationValue.getText().toString());
                        }
                        fields.add(fieldRequest);
                    }
                    eventRequest.setEventRegistrationFields(fields);
                    args.putParcelable("registerEventRequest", eventRequest);
                    // Each successful pass creates a new fragment carrying the chosen package and
                    // the request as arguments, with this activity as its callback.
                    livePackageFragment = new RaceLiveRegistrationFragment();
                    getLivePackageFragment().callback = this;
                    getLivePackageFragment().setArguments(args);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Added on top of the nestedScroll container rather than replacing it, so a
                    // back press removes the fragment and shows the form again.
                    fragmentTransaction.add(getBinding().nestedScroll.getId(), getLivePackageFragment(), null);
                    fragmentTransaction.addToBackStack("livePackageFragment");
                    fragmentTransaction.commit();

                    // The mode stays registration so the rebuilt menu keeps the next item for the
                    // package fragment's own validation.
                    currentMode = "registration";
                    invalidateOptionsMenu();
                }
            }

            // The keyboard is hidden after every next-item tap, whether or not validation passed.
            KeyboardHelper keyboard2 = keyboardManager;
            keyboard2.hideKeyboard();
        }

        // Both handled items still fall through to the superclass call, and its result is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDateSelected(String year, String month, String day) {
        ActivityRaceLiveRegistrationBinding binding2 = getBinding();
        // Joins the parts as given, with no padding added: "1990", "05" and "07" give
        // "1990-05-07", but "5" and "7" give "1990-5-7".
        binding2.birthdayField.setText(year + "-" + month + "-" + day);
    }

    @Override
    public final void onNext() {
        // Clears the code on both the activity field and the summary request, then asks for the
        // code-based summary, which is sent with an empty code.
        discountCode = "";
        paymentSummaryRequest.setDiscountCode("");
        getEventViewModel().handleEvent(new GetPaymentLiveSummaryWithCode(paymentSummaryRequest));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models it provides can be created with their
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // --- Read by the registration result's dialog listener (DialogClickHandler 3) ---
    public static final int DEFAULT_FLAG = 0;

    // y2: members for the live registration's collectors and pickers

    /** The loading dialog the collectors show while a request runs (the injected one). */
    public CancelableDialogFragment loadingFragment;

    /** The payment summary step, once the first summary has come. */
    public PaymentSummaryFragment paymentSummaryFragment;

    /** Shows the province, city and barangay pickers. */
    public app.selector.SelectorManager selectorManager = new app.selector.SelectorManager();

    // z5: the view-model creation extras Hilt's factory reads; activity 1.3.1 gives none
    {
        // Runs in every constructor after the superclass constructor and the field initializers
        // above it, before the constructor body.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies the extras the default view model factory uses when it creates a view model for
        // this activity.
        return app.di.HiltCreationExtras.of(this);
    }

    /** The activity's component manager, which Hilt's fragment component manager asks for. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Calling generatedComponent first makes sure the manager exists, so the returned field is
        // not null.
        generatedComponent();
        return componentManager;
    }
}
