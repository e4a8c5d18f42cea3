/*
 * Hosts one step of live event registration as a Hilt-injected fragment: it owns the Hilt context
 * wrapper, checks and binds its layout, reads the package and registration request from its
 * arguments, and asks the shared EventViewModel for that package's registration fields. Attaching
 * creates the wrapper and injects once; onGetLayoutInflater and getContext then hand that wrapper
 * out. Only onViewCreated sets the binding, so getBinding() must not be used before it; it also
 * starts a RegistrationFieldsObserver that runs while the fragment is at least started.
 * dynamicViews holds the rows built by DynamicFieldsSetup.
 */
package app.race.registration;

import kotlin.LazyKt;
import app.click.BindingTriple;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.core.util.CommonUtils;
import app.di.ActivityComponentImpl;
import app.di.ActivityComponent;
import app.di.ActivityComponentFactories;
import app.race.ui.GetRegistrationFields;
import app.network.ApiService;
import app.ui.DatePickerDialogFragment;
import app.ui.TokenPrefs;
import app.ui.UserPrefs;
import app.splash.FragmentLambda;
import app.splash.FragmentOwnerLazyLambda;
import app.splash.OwnerLazyLambda;

import bundles.ParcelableReader;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.event.RegisterEventRequest;
import com.app.calrelin.data.race.PackagePremiumResponse;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import java.util.ArrayList;

public final class RaceLiveRegistrationFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper made once by ensureComponentManager and returned by getContext;
     * onAttach(Activity) compares its activity with a new host.
     */
    public ContextWrapper componentManager;
    /**
     * Copied from the get-context-fix flag when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean componentManagerSet;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully published instance.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public BindingTriple binding;
    public RaceLiveRegistrationActivity registrationActivity;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    /**
     * Rows built by DynamicFieldsSetup, one per registration field in sorted order with hidden
     * rows included; replaced by a fresh list on each run.
     */
    public ArrayList dynamicViews;
    public PackagePremiumResponse packagePremium;
    public RegisterEventRequest registerEventRequest;

    public RaceLiveRegistrationFragment() {
        super(2131558511);
        FragmentLambda ownerProducer = new FragmentLambda(29, this);
        // One lazy owner is shared by the three lambdas given to ViewModelLazy, so the owner is
        // produced once, on first access, through ProviderLambda index 0 calling the
        // FragmentLambda.
        Lazy ownerLazy = LazyKt.lazy(new ProviderLambda(0, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new OwnerLazyLambda(20, ownerLazy), new FragmentOwnerLazyLambda(this, 12, ownerLazy), new OwnerLazyLambda(21, ownerLazy));
        this.dynamicViews = new ArrayList();
        // These defaults keep the fields non-null until onViewCreated replaces them from the
        // arguments, and they stay when there are no arguments.
        this.packagePremium = new PackagePremiumResponse();
        this.registerEventRequest = new RegisterEventRequest();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach is allowed only with the activity the wrapper was made for; a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx onAttach(Context) calls onAttach(Activity) when the host has an activity,
        // so the steps below may already have run; the null check in ensureComponentManager and
        // the injected flag make the repeat a no-op.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt context wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from both creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, or after detach when the fix flag was false; otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the component is fetched so a nested or repeated call returns at once.
        this.injected = true;
        ActivityComponent component = (ActivityComponent) (FragmentInjector) generatedComponent();
        ApiService apiService = (ApiService) component.appComponent.apiServiceProvider.get();
        ActivityComponentImpl activityComponent = component.activityModule;
        UserPrefs sessionManager = (UserPrefs) component.appComponent.userPrefsProvider.get();
        TokenPrefs preferenceManager = (TokenPrefs) component.appComponent.tokenPrefsProvider.get();
        new DatePickerDialogFragment();
        ActivityComponentFactories.createFormHelper(activityComponent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always names the view being checked, so a null lookup makes the exception
        // below report the first missing required view; for example, a layout without llFee ends
        // with missingId set to R.id.llFee.
        int missingId = R.id.edtDescription;
        EditText editText = (EditText) CommonUtils.findChildViewById(view, R.id.edtDescription);
        if (editText != null) {
            missingId = R.id.layoutDescription;
            if (((LinearLayout) CommonUtils.findChildViewById(view, R.id.layoutDescription)) != null) {
                missingId = R.id.llDynamic;
                LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, R.id.llDynamic);
                if (linearLayout != null) {
                    missingId = R.id.llFee;
                    LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findChildViewById(view, R.id.llFee);
                    if (linearLayout2 != null) {
                        missingId = R.id.llFees;
                        if (((LinearLayout) CommonUtils.findChildViewById(view, R.id.llFees)) != null) {
                            missingId = R.id.scrollView;
                            if (((ScrollView) CommonUtils.findChildViewById(view, R.id.scrollView)) != null) {
                                missingId = R.id.spinner;
                                if (((Spinner) CommonUtils.findChildViewById(view, R.id.spinner)) != null) {
                                    // the root view must be a ConstraintLayout
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Only the description field and the two containers are kept;
                                    // the other checked views only have to exist.
                                    this.binding = new BindingTriple(editText, linearLayout, linearLayout2, 29);
                                    Bundle arguments = getArguments();
                                    if (arguments != null) {
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        Parcelable premium;
                                        // From API 33 the typed getter in ParcelableReader is
                                        // used; below it, a stored value of any other class counts
                                        // as missing.
                                        if (sdkInt >= 33) {
                                            premium = (Parcelable) ParcelableReader.getPackagePremium(arguments);
                                        } else {
                                            Parcelable storedPremium = arguments.getParcelable("packagePremium");
                                            premium = (PackagePremiumResponse) (!(storedPremium instanceof PackagePremiumResponse)
                                                    ? null : storedPremium);
                                        }
                                        // A missing package or request throws NullPointerException
                                        // here, so both are required whenever arguments exist.
                                        Intrinsics.checkNotNull(premium);
                                        this.packagePremium = (PackagePremiumResponse) premium;
                                        Parcelable request;
                                        if (sdkInt >= 33) {
                                            request = (Parcelable) ParcelableReader.getRegisterEventRequest(arguments);
                                        } else {
                                            Parcelable storedRequest = arguments.getParcelable("registerEventRequest");
                                            request = (RegisterEventRequest) (!(storedRequest instanceof RegisterEventRequest)
                                                    ? null : storedRequest);
                                        }
                                        Intrinsics.checkNotNull(request);
                                        this.registerEventRequest = (RegisterEventRequest) request;
                                    }
                                    EventViewModel eventViewModel = (EventViewModel) this.viewModelLazy.getValue();
                                    long id = this.packagePremium.getId();
                                    // Fields are requested for the "Package" kind with the package
                                    // id; with no arguments this is the default-constructed
                                    // package's id.
                                    eventViewModel.loadRegistrationFields(new GetRegistrationFields("Package", id));
                                    // A fee of zero or less hides the fee section; any positive
                                    // fee shows it.
                                    if (this.packagePremium.getFee() <= 0.0d) {
                                        ((LinearLayout) getBinding().third).setVisibility(View.GONE);
                                    } else {
                                        ((LinearLayout) getBinding().third).setVisibility(View.VISIBLE);
                                    }
                                    ((EditText) getBinding().first).setText(this.packagePremium.getDescription());
                                    // The observer runs only while the fragment is at least
                                    // started and is suspended below that state.
                                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RegistrationFieldsObserver(this, null));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has bound the views; the
     * throw null after that call is never reached, because the call always throws.
     */
    public final BindingTriple getBinding() {
        BindingTriple currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds the wrapper only once, from the host context at that moment; later calls keep the
     * first wrapper.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentManagerSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // y2: members for the live registration screen

    /** The registration screen that added this step; its Next collects this step's fields. */
    public RaceLiveRegistrationActivity callback;

    /** Whether this step is on screen (added to the registration screen). */
    public final boolean F() {
        return isAdded();
    }

    /**
     * Throws IllegalStateException when the fragment is not attached, where getContext can return
     * null instead.
     */
    public final Context o() {
        return requireContext();
    }

    // z5: the view-model creation extras Hilt's factory reads; fragment 1.4.1 gives none
    {
        // Instance initializers run after the superclass constructor and before the rest of the
        // constructor body, so this runs before the view model lazy is set up.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies the extras built by HiltCreationExtras for this fragment in place of the
        // superclass's extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
