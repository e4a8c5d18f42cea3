/*
 * Collects a race package's options for a signed-in user and turns them into either a direct
 * registration or a payment-summary request. onCreate binds the layout and reads the profile,
 * address and join request from the intent. It then asks the shared EventViewModel for deliveries,
 * race events and packages, and starts coroutines that collect the view model's output. Pressing
 * the save item validates the form: a package with no fee goes straight to submitRegistration,
 * while a paid one dispatches GetPaymentSummary first. submitRegistration, which onSubmit also
 * calls, needs paymentSummaryResponse set for paid packages and packagePremium set for all
 * packages.
 */
package com.app.pinoyfitness.feature.dashboard.race.registration;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import click.TrophyPhotoListener;

import intents.BundleCompat;

import app.ui.DialogPresenter;
import app.ui.CancelableDialogFragment;

import databinding.PackagePaymentBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.home.ActivityInjector;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.event.JoinEventRequest;
import com.app.calrelin.data.event.ModeOfPaymentResponse;
import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;
import com.app.calrelin.data.race.DeliveryResponse;
import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.calrelin.data.race.PackageRegistrationRequest;
import com.app.calrelin.data.race.PaymentSummaryRequest;
import com.app.calrelin.data.race.PaymentSummaryResponse;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.util.CommonUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.race.ui.GetDelivery;
import app.race.ui.GetPackages;
import app.race.ui.GetRaceEvents;
import app.race.ui.GetPaymentSummary;
import app.race.ui.RegisterPackageUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.race.coroutines.PackagePaymentStateCollector;
import app.race.coroutines.PackagePaymentProvider;
import app.race.coroutines.PaymentFlowCallbacks;
import app.race.coroutines.PackagePaymentSpinnerListener;
import app.race.coroutines.PackagePremiumLauncher;
import app.race.coroutines.ModePaymentLauncher;
import app.race.coroutines.PackagePaymentCollector;
import app.race.coroutines.PackagePaymentEventCollector;

import layout.SelectorManager;

import kotlin.text.StringsKt;

/**
 * Acts as the PaymentFlowCallbacks receiver, where only onSubmit does anything, and as a
 * GeneratedComponentManager whose component is built on first request.
 */
public final class PackagePaymentActivity extends AppCompatActivity implements PaymentFlowCallbacks, GeneratedComponentManager {
    public static final int STABLE;

    /**
     * Created lazily under componentManagerLock in generatedComponent; volatile lets the unlocked
     * first check see a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Assigned once in onCreate after every required view is found; getBinding throws
     * UninitializedPropertyAccessException before then.
     */
    public PackagePaymentBinding binding;

    public CancelableDialogFragment loadingFragment;

    /**
     * Not assigned in this class; getDialogsManager throws while it is still null.
     */
    public DialogPresenter dialogsManager;

    /**
     * Reassigned on every onCreateOptionsMenu call, so it always refers to the item of the current
     * menu.
     */
    public MenuItem menuSave;

    /**
     * userProfile, userAddress and joinEvent come from intent extras in onCreate and are non-null
     * once onCreate returns normally.
     */
    public UserProfileRequest userProfile;

    public UserAddressRequest userAddress;

    public JoinEventRequest joinEvent;

    /**
     * Read from the "eventId" extra, defaulting to 0 when the extra is absent; sent with the
     * delivery, package, summary and registration requests.
     */
    public long eventId;

    /**
     * Not assigned in this class; getPackagePremium throws until it is set, and both the save item
     * and submitRegistration read it.
     */
    public PackagePremiumResponse packagePremium;

    /**
     * Read through getPaymentSummary, which throws while null; only the free-package path in
     * submitRegistration tolerates null here.
     */
    public PaymentSummaryResponse paymentSummaryResponse;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Resolves the EventViewModel only on the first getValue, so nothing is created until
     * getEventViewModel is first called in onCreate.
     */
    public final ViewModelLazy eventViewModelLazy;

    /**
     * Decides on each menu creation whether the save item is shown with the title "Continue"
     * (true) or hidden (false).
     */
    public boolean showContinue;

    public final ActivityResultLauncher resultLauncher;

    static {
        STABLE = 0;
    }

    public PackagePaymentActivity() {
        // ComponentActivity runs context-available listeners at the start of onCreate, so the
        // injector runs before onCreate's body reads any injected field.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
        PackagePaymentProvider factoryProducer = new PackagePaymentProvider(this, 0);
        // By ViewModelLazy's parameter order, provider 1 supplies the store, provider 0 the
        // factory and provider 2 the creation extras.
        eventViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new PackagePaymentProvider(this, 1), factoryProducer, new PackagePaymentProvider(this, 2));
        showContinue = true;
        // registerForActivityResult has to run before the activity reaches STARTED; registering in
        // the constructor satisfies that for every instance.
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TrophyPhotoListener(25, this));
    }

    public final PackagePaymentBinding getBinding() {
        PackagePaymentBinding packagePaymentBinding = this.binding;
        if (packagePaymentBinding != null) {
            return packagePaymentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the code of the first delivery whose name equals str ignoring case, or "" when none
     * matches; for example, "free" matches a delivery named "Free".
     */
    public final String getDeliveryCode(String str) {
        for (DeliveryResponse deliveryResponse : (List<DeliveryResponse>) getEventViewModel().deliveries.getValue()) {
            if (StringsKt.equals(deliveryResponse.getName(), str, true)) {
                return deliveryResponse.getCode();
            }
        }
        return "";
    }

    public final DialogPresenter getDialogsManager() {
        DialogPresenter dialogPresenter = this.dialogsManager;
        if (dialogPresenter != null) {
            return dialogPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
        throw null;
    }

    public final EventViewModel getEventViewModel() {
        return (EventViewModel) this.eventViewModelLazy.getValue();
    }

    public final PackagePremiumResponse getPackagePremium() {
        PackagePremiumResponse packagePremiumResponse = this.packagePremium;
        if (packagePremiumResponse != null) {
            return packagePremiumResponse;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packagePremium");
        throw null;
    }

    public final PaymentSummaryResponse getPaymentSummary() {
        PaymentSummaryResponse paymentSummary = this.paymentSummaryResponse;
        if (paymentSummary != null) {
            return paymentSummary;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentSummaryResponse");
        throw null;
    }

    public final UserAddressRequest getUserAddress() {
        UserAddressRequest userAddressRequest = this.userAddress;
        if (userAddressRequest != null) {
            return userAddressRequest;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userAddress");
        throw null;
    }

    /**
     * Builds a PackageRegistrationRequest from the intent extras, the selected package and the
     * form fields, then dispatches RegisterPackageUser with the profile's id and eventId.
     */
    public final void submitRegistration() {
        String str = null;
        PackageRegistrationRequest packageRegistrationRequest = new PackageRegistrationRequest();
        // Paid packages read getPaymentSummary() for the mode of payment, so paymentSummaryResponse
        // must be set before this runs for them, or the getter throws. Free packages use it only if set.
        if (getPackagePremium().getFee() > 0.0) {
            packageRegistrationRequest.setModeOfPayment(getPaymentSummary().getModeOfPayment());
            UserProfileRequest userProfileRequest = this.userProfile;
            if (userProfileRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userProfile");
                throw null;
            }
            packageRegistrationRequest.setUserProfile(userProfileRequest);
            packageRegistrationRequest.setUserAddress(getUserAddress());
            JoinEventRequest joinEventRequest = this.joinEvent;
            if (joinEventRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("joinEvent");
                throw null;
            }
            packageRegistrationRequest.setRequest(joinEventRequest);
            // hasDelivery is a string compared to "true" ignoring case; otherwise the code for a
            // delivery named "Free" is used, which is "" if the event has no such delivery.
            if (StringsKt.equals(getPackagePremium().getHasDelivery(), "true", true)) {
                packageRegistrationRequest.setDeliveryCode(getDeliveryCode(((Spinner) getBinding().spinnerDelivery).getSelectedItem().toString()));
            } else {
                packageRegistrationRequest.setDeliveryCode(getDeliveryCode("Free"));
            }
            // The shirt size is only set for packages with a shirt; otherwise the request keeps
            // whatever value it was constructed with.
            if (StringsKt.equals(getPackagePremium().getHasShirt(), "true", true)) {
                packageRegistrationRequest.setShirtSize(((Spinner) getBinding().spinnerShirtSize).getSelectedItem().toString());
            }
            packageRegistrationRequest.setDeliveryAddress(((EditText) getBinding().deliveryAddress).getText().toString());
            packageRegistrationRequest.setPackageId(getPackagePremium().getId());
            // The email is trimmed before sending, so the value sent can differ from the text
            // shown.
            packageRegistrationRequest.setOptionalEmail(StringsKt.trim(((EditText) getBinding().email).getText().toString()).toString());
            String total = getPaymentSummary().getTotal();
            // Each summary amount string is parsed to a double, for example "1250.50" gives
            // 1250.5; null gives 0.0, and non-numeric text throws NumberFormatException before
            // anything is dispatched.
            packageRegistrationRequest.setTotal(total != null ? Double.parseDouble(total) : 0.0);
            String amount = getPaymentSummary().getAmount();
            packageRegistrationRequest.setAmount(amount != null ? Double.parseDouble(amount) : 0.0);
            String partnerFee = getPaymentSummary().getPartnerFee();
            packageRegistrationRequest.setPartnerFee(partnerFee != null ? Double.parseDouble(partnerFee) : 0.0);
            packageRegistrationRequest.setPaymentType(getPaymentSummary().getPaymentType());
        } else {
            // On the free path the mode of payment is copied only when a summary exists, total and
            // amount are forced to 0.0, and partner fee and payment type are left unset.
            if (this.paymentSummaryResponse != null) {
                packageRegistrationRequest.setModeOfPayment(this.paymentSummaryResponse.getModeOfPayment());
            }
            UserProfileRequest userProfileRequest2 = this.userProfile;
            if (userProfileRequest2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userProfile");
                throw null;
            }
            packageRegistrationRequest.setUserProfile(userProfileRequest2);
            packageRegistrationRequest.setUserAddress(getUserAddress());
            JoinEventRequest joinEventRequest2 = this.joinEvent;
            if (joinEventRequest2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("joinEvent");
                throw null;
            }
            packageRegistrationRequest.setRequest(joinEventRequest2);
            if (StringsKt.equals(getPackagePremium().getHasDelivery(), "true", true)) {
                packageRegistrationRequest.setDeliveryCode(getDeliveryCode(((Spinner) getBinding().spinnerDelivery).getSelectedItem().toString()));
            } else {
                packageRegistrationRequest.setDeliveryCode(getDeliveryCode("Free"));
            }
            if (StringsKt.equals(getPackagePremium().getHasShirt(), "true", true)) {
                packageRegistrationRequest.setShirtSize(((Spinner) getBinding().spinnerShirtSize).getSelectedItem().toString());
            }
            packageRegistrationRequest.setDeliveryAddress(((EditText) getBinding().deliveryAddress).getText().toString());
            packageRegistrationRequest.setPackageId(getPackagePremium().getId());
            packageRegistrationRequest.setOptionalEmail(StringsKt.trim(((EditText) getBinding().email).getText().toString()).toString());
            packageRegistrationRequest.setTotal(0.0);
            packageRegistrationRequest.setAmount(0.0);
        }
        // The user id comes back out of the built request rather than from userProfile, so both
        // paths go through the same parsing.
        EventViewModel eventViewModel = getEventViewModel();
        UserProfileRequest userProfile = packageRegistrationRequest.getUserProfile();
        if (userProfile != null) {
            str = userProfile.getId();
        }
        // If the profile has no id this throws NullPointerException; an id such as "42" then
        // parses to 42L, while non-digit text throws NumberFormatException.
        Intrinsics.checkNotNull(str);
        eventViewModel.dispatch(new RegisterPackageUser(Long.parseLong(str), this.eventId, packageRegistrationRequest));
    }

    @Override
    public final void onBack() {

    }

    @Override
    public final void onSubmit() {
        // Registration runs here using whatever paymentSummaryResponse holds at the time of the
        // call.
        submitRegistration();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; setContentView attaches it once the binding has been built.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // missingId is updated before each lookup, so if a view is absent the exception at the end
        // names the view that was being looked up.
        int missingId = 2131362068;
        EditText editText = (EditText) CommonUtils.findChildViewById(view, 2131362068);
        if (editText != null) {
            missingId = 2131362079;
            EditText editText2 = (EditText) CommonUtils.findChildViewById(view, 2131362079);
            if (editText2 != null) {
                missingId = 2131362335;
                LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, 2131362335);
                if (linearLayout != null) {
                    missingId = 2131362355;
                    LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362355);
                    if (linearLayout2 != null) {
                        missingId = 2131362364;
                        LinearLayout linearLayout3 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362364);
                        if (linearLayout3 != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = 2131362623;
                            Spinner spinner = (Spinner) CommonUtils.findChildViewById(view, 2131362623);
                            if (spinner != null) {
                                missingId = 2131362625;
                                Spinner spinner2 = (Spinner) CommonUtils.findChildViewById(view, 2131362625);
                                if (spinner2 != null) {
                                    missingId = 2131362626;
                                    Spinner spinner3 = (Spinner) CommonUtils.findChildViewById(view, 2131362626);
                                    if (spinner3 != null) {
                                        missingId = 2131362628;
                                        Spinner spinner4 = (Spinner) CommonUtils.findChildViewById(view, 2131362628);
                                        if (spinner4 != null) {
                                            missingId = 2131362629;
                                            Spinner spinner5 = (Spinner) CommonUtils.findChildViewById(view, 2131362629);
                                            if (spinner5 != null) {
                                                missingId = 2131362734;
                                                // These TextViews are only checked for presence and
                                                // are not kept in the binding, but a missing one
                                                // still aborts onCreate.
                                                if ((TextView) CommonUtils.findChildViewById(view, 2131362734) != null) {
                                                    missingId = 2131362736;
                                                    if ((TextView) CommonUtils.findChildViewById(view, 2131362736) != null) {
                                                        missingId = 2131362737;
                                                        if ((TextView) CommonUtils.findChildViewById(view, 2131362737) != null) {
                                                            missingId = 2131362739;
                                                            if ((TextView) CommonUtils.findChildViewById(view, 2131362739) != null) {
                                                                missingId = 2131362745;
                                                                TextView textView = (TextView) CommonUtils.findChildViewById(view, 2131362745);
                                                                if (textView != null) {
                                                                    missingId = 2131362775;
                                                                    View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
                                                                    if (toolbarView != null) {
                                                                        Toolbar toolbar = (Toolbar) toolbarView;
                                                                        // The toolbar is wrapped in a SelectorManager, and
                                                                        // the title and action-bar setup below read it back
                                                                        // through that wrapper.
                                                                        SelectorManager toolbarLayout = new SelectorManager(27, toolbar);
                                                                        if ((TextView) CommonUtils.findChildViewById(view, 2131362828) != null) {
                                                                            if ((TextView) CommonUtils.findChildViewById(view, 2131362886) != null) {
                                                                                TextView textView2 = (TextView) CommonUtils.findChildViewById(view, 2131362927);
                                                                                if (textView2 != null) {
                                                                                    // The root layout is passed twice, once as the
                                                                                    // binding's root and once as its own layout field.
                                                                                    this.binding = new PackagePaymentBinding(root, editText, editText2, linearLayout,
                                                                                            linearLayout2, linearLayout3, root, spinner,
                                                                                            spinner2, spinner3, spinner4, spinner5,
                                                                                            textView, toolbarLayout, textView2);
                                                                                    setContentView(getBinding().root);
                                                                                    ((Toolbar) ((SelectorManager) getBinding().toolbarLayout).toolbar).setTitle("Package Options");
                                                                                    setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbarLayout).toolbar);
                                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                                    // setSupportActionBar has just been called, so the
                                                                                    // action bar is present; checkNotNull makes a null
                                                                                    // here fail at once.
                                                                                    Intrinsics.checkNotNull(supportActionBar);
                                                                                    supportActionBar.setDisplayShowTitleEnabled(true);
                                                                                    ActionBar supportActionBar2 = getSupportActionBar();
                                                                                    Intrinsics.checkNotNull(supportActionBar2);
                                                                                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                                                                    // From API 33 on, the typed extras are read through the helper
                                                                                    int sdkInt = Build.VERSION.SDK_INT;
                                                                                    Intent intent = getIntent();
                                                                                    Parcelable profileExtra;
                                                                                    if (sdkInt >= 33) {
                                                                                        profileExtra = (Parcelable) BundleCompat.getUserProfile(intent);
                                                                                    } else {
                                                                                        Parcelable parcelableExtra = intent.getParcelableExtra("userProfile");
                                                                                        profileExtra = parcelableExtra instanceof UserProfileRequest ? parcelableExtra : null;
                                                                                    }
                                                                                    // A missing extra, or on older APIs one of the wrong
                                                                                    // type, which the instanceof check turns into null,
                                                                                    // throws NullPointerException here and stops
                                                                                    // onCreate.
                                                                                    Intrinsics.checkNotNull(profileExtra);
                                                                                    this.userProfile = (UserProfileRequest) profileExtra;
                                                                                    Intent intent2 = getIntent();
                                                                                    Parcelable addressExtra;
                                                                                    if (sdkInt >= 33) {
                                                                                        addressExtra = (Parcelable) BundleCompat.getUserAddress(intent2);
                                                                                    } else {
                                                                                        Parcelable parcelableExtra = intent2.getParcelableExtra("userAddress");
                                                                                        addressExtra = parcelableExtra instanceof UserAddressRequest ? parcelableExtra : null;
                                                                                    }
                                                                                    Intrinsics.checkNotNull(addressExtra);
                                                                                    this.userAddress = (UserAddressRequest) addressExtra;
                                                                                    Intent intent3 = getIntent();
                                                                                    Parcelable joinEventExtra;
                                                                                    if (sdkInt >= 33) {
                                                                                        joinEventExtra = (Parcelable) BundleCompat.getJoinEvent(intent3);
                                                                                    } else {
                                                                                        Parcelable parcelableExtra = intent3.getParcelableExtra("joinEvent");
                                                                                        joinEventExtra = parcelableExtra instanceof JoinEventRequest ? parcelableExtra : null;
                                                                                    }
                                                                                    Intrinsics.checkNotNull(joinEventExtra);
                                                                                    this.joinEvent = (JoinEventRequest) joinEventExtra;
                                                                                    this.eventId = getIntent().getLongExtra("eventId", 0L);
                                                                                    // Deliveries, race events and packages are requested
                                                                                    // in this order before the collectors start, so
                                                                                    // their results are waiting when collection begins.
                                                                                    getEventViewModel().dispatch(new GetDelivery(this.eventId));
                                                                                    getEventViewModel().dispatch(GetRaceEvents.instance);
                                                                                    // The event's packages fill the package spinner.
                                                                                    getEventViewModel().dispatch(new GetPackages(this.eventId));
                                                                                    // The email field is prefilled from the profile, and
                                                                                    // the delivery address field is prefilled from the
                                                                                    // address parts joined by ", ", for example "A, B,
                                                                                    // C, D, E".
                                                                                    PackagePaymentBinding packagePaymentBinding = getBinding();
                                                                                    UserProfileRequest userProfileRequest = this.userProfile;
                                                                                    if (userProfileRequest == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("userProfile");
                                                                                        throw null;
                                                                                    }
                                                                                    ((EditText) packagePaymentBinding.email).setText(userProfileRequest.getEmail());
                                                                                    ((EditText) getBinding().deliveryAddress).setText(getUserAddress().getLocationAddress() + ", " + getUserAddress().getLocationBarangay() + ", " + getUserAddress().getLocationCity() + ", " + getUserAddress().getLocationProvince() + ", " + getUserAddress().getLocationZipCode());
                                                                                    ((Spinner) getBinding().spinnerOption).setOnItemSelectedListener(new PackagePaymentSpinnerListener(this, 0));
                                                                                    ((Spinner) getBinding().spinnerModeOfPayment).setOnItemSelectedListener(new PackagePaymentSpinnerListener(this, 1));
                                                                                    // launchWhenStarted suspends these collectors
                                                                                    // whenever the activity drops below STARTED and
                                                                                    // resumes them when it is started again.
                                                                                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PackagePaymentStateCollector(this, null));
                                                                                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PackagePaymentCollector(this, null));
                                                                                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PackagePaymentEventCollector(this, null));
                                                                                    // These two coroutines are started with plain
                                                                                    // launch, so unlike the collectors above they also
                                                                                    // run while the activity is stopped, until the scope
                                                                                    // is cancelled on destroy.
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackagePremiumLauncher(this, null));
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModePaymentLauncher(this, null));
                                                                                    return;
                                                                                }
                                                                                missingId = 2131362927;
                                                                            } else {
                                                                                missingId = 2131362886;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362828;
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
        // The resource name of the view that failed the lookup is put into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689479, menu);
        // checkNotNullExpressionValue throws if the inflated menu has no itemSave, so the menu
        // resource must define it.
        MenuItem findItem = menu.findItem(R.id.itemSave);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.itemSave)");
        this.menuSave = findItem;
        // With showContinue true the item becomes "Continue" and visible; otherwise it is hidden,
        // leaving no way to submit from the menu.
        if (this.showContinue) {
            findItem.setTitle("Continue");
            MenuItem menuItem = this.menuSave;
            if (menuItem != null) {
                menuItem.setVisible(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("menuSave");
                throw null;
            }
        } else {
            findItem.setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // This item resets the title, sets showContinue so the rebuilt menu shows "Continue"
        // again, requests a menu rebuild and then hands off to the back-press dispatcher.
        if (itemId == 16908332) {
            ((Toolbar) ((SelectorManager) getBinding().toolbarLayout).toolbar).setTitle("Package Options");
            this.showContinue = true;
            invalidateOptionsMenu();
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (itemId == R.id.itemSave) {
            // Throws if no package has been stored yet, so pressing save before packagePremium is
            // set ends the activity with an exception.
            PackagePremiumResponse packagePremium = getPackagePremium();
            // String.trim() strips leading and trailing characters up to and including the space
            Matcher matcher = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$").matcher(((EditText) getBinding().email).getText().toString().trim());
            // Only a fee above 0.0 takes the summary path; a fee of exactly 0.0 goes straight to
            // submitRegistration and skips the email and address checks.
            if (packagePremium.getFee() > 0.0) {
                PaymentSummaryRequest paymentSummaryRequest = new PaymentSummaryRequest();
                paymentSummaryRequest.setEventId(this.eventId);
                paymentSummaryRequest.setPackageId(packagePremium.getId());
                // A visibility of 0 is View.VISIBLE; a hidden address field sends "" instead of
                // its text.
                if (((EditText) getBinding().deliveryAddress).getVisibility() == 0) {
                    paymentSummaryRequest.setDeliveryAddress(StringsKt.trim(((EditText) getBinding().deliveryAddress).getText().toString()).toString());
                } else {
                    paymentSummaryRequest.setDeliveryAddress("");
                }
                if (((EditText) getBinding().email).getVisibility() == 0) {
                    paymentSummaryRequest.setOptionalEmail(StringsKt.trim(((EditText) getBinding().email).getText().toString()).toString());
                    if (!matcher.matches()) {
                        Toast.makeText(this, "Valid email is required.", Toast.LENGTH_LONG).show();
                        return super.onOptionsItemSelected(menuItem);
                    }
                } else {
                    paymentSummaryRequest.setOptionalEmail("");
                }
                // The delivery code is set before the address check, but an empty trimmed address
                // still returns early, so no request is sent without an address when delivery
                // applies.
                if (StringsKt.equals(packagePremium.getHasDelivery(), "true", true)) {
                    paymentSummaryRequest.setDeliveryCode(getDeliveryCode(((Spinner) getBinding().spinnerDelivery).getSelectedItem().toString()));
                    if (StringsKt.equals(StringsKt.trim(((EditText) getBinding().deliveryAddress).getText().toString()).toString(), "", true)) {
                        Toast.makeText(this, "Delivery address is required.", Toast.LENGTH_LONG).show();
                        return super.onOptionsItemSelected(menuItem);
                    }
                } else {
                    paymentSummaryRequest.setDeliveryCode(getDeliveryCode("Free"));
                }
                EventViewModel eventViewModel = getEventViewModel();
                String name = ((Spinner) getBinding().spinnerModeOfPayment).getSelectedItem().toString();
                Iterable<ModeOfPaymentResponse> modesOfPayment = (Iterable<ModeOfPaymentResponse>) eventViewModel.modesOfPayment.getValue();
                // The mode code stays "CTA" when no mode's name matches the spinner text; the loop
                // has no break, so if two modes share a name the later one's code wins.
                String code = "CTA";
                for (ModeOfPaymentResponse next : modesOfPayment) {
                    if (name.equalsIgnoreCase(next.getName())) {
                        code = next.getCode();
                    }
                }
                paymentSummaryRequest.setModeOfPayment(code);
                Object selectedItem = ((Spinner) getBinding().spinnerPaymentType).getSelectedItem();
                // An empty payment-type spinner returns null, which is sent as "".
                String paymentType = selectedItem != null ? selectedItem.toString() : null;
                if (paymentType == null) {
                    paymentType = "";
                }
                paymentSummaryRequest.setPaymentType(paymentType);
                // Only the summary request is sent here; registering a paid package needs
                // paymentSummaryResponse to be set before submitRegistration runs.
                getEventViewModel().dispatch(new GetPaymentSummary(paymentSummaryRequest));
            } else {
                submitRegistration();
            }
        }
        // Every path, including the early toast returns, ends with the superclass result.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onNext() {

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory, so view models requested through this
        // activity can be built with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // --- Read by the registration result's dialog listener (DialogClickHandler 2) ---
    public static final int defaultValue = 0;

    // y1: members for race registration
    /** The event view model, under the name the package and payment collectors read it by. */
    public final EventViewModel getViewModel() {
        return getEventViewModel();
    }

    // z5: the view-model creation extras Hilt's factory reads; activity 1.3.1 gives none
    {
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the creation extras built by HiltCreationExtras instead of the inherited default
        // extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
