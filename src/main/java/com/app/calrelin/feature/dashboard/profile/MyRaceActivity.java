/*
 * Shows the races a user has joined, for either the signed-in user or the profile currently being
 * viewed. onCreate checks each required child view, builds the binding, and sets up the toolbar.
 * It then picks the target user from the session flags and launches two coroutines on the
 * lifecycle scope. onResume asks the profile view model for that user's joined events each time
 * the screen comes to the front. The loading dialog and the duration formatter are exposed through
 * getter and setter pairs under more than one name.
 */
package com.app.calrelin.feature.dashboard.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import app.profile.ActivityScopeProvider;
import app.profile.GetUserJoinedEvent;
import app.profile.MyRaceCollector;
import app.profile.MyRaceLifecycleLauncher;

import kotlin.jvm.internal.Reflection;

import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;
import app.ui.DurationFormatter;
import app.ui.UserPrefs;

import app.core.util.CommonUtils;

import viewmodel.ViewModelLazy;

import views.SelectorManager;

/**
 * sessionManager, dialogsManager, cancelableDialog and durationFormatter are set only through the
 * setters or from outside this class. sessionManager in particular must be set before onCreate
 * reads it.
 */
public final class MyRaceActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int $stable = 0;
    @org.jetbrains.annotations.Nullable
    public volatile ActivityComponentManager componentManager;
    public ViewModelLazy binding;
    public UserPrefs sessionManager;
    public DialogPresenter dialogsManager;
    public CancelableDialogFragment cancelableDialog;
    public DurationFormatter durationFormatter;
    /**
     * Holds 0 until onCreate sets it. Android calls onCreate before onResume, so onResume reads
     * the chosen id.
     */
    public long targetUserId;
    @org.jetbrains.annotations.NotNull
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final androidx.lifecycle.ViewModelLazy profileViewModel$delegate;
    
    public MyRaceActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
        ActivityScopeProvider factoryProducer = new ActivityScopeProvider(this, 0);
        // The store comes from provider 1, the factory from provider 0 and the extras from
        // provider 2, following ViewModelLazy's parameter order.
        profileViewModel$delegate = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityScopeProvider(this, 1), factoryProducer, new ActivityScopeProvider(this, 2));
    }
    
    public final ViewModelLazy getBinding() {
        return binding;
    }
    
    @java.lang.Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @java.lang.Override
    public final void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedState) {
        super.onCreate(savedState);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Holds the id of the first required view that is missing from the layout
        int missingId = 2131362210;
        ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, 2131362210);
        if (imageView != null) {
            missingId = 2131362342;
            LinearLayout layout = (LinearLayout) CommonUtils.findChildViewById(view, 2131362342);
            if (layout != null) {
                missingId = 2131362775;
                View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
                if (toolbarView != null) {
                    Toolbar toolbar = (Toolbar) toolbarView;
                    SelectorManager toolbarBinding = new SelectorManager(27, toolbar);
                    missingId = 2131362883;
                    TextView textView = (TextView) CommonUtils.findChildViewById(view, 2131362883);
                    if (textView != null) {
                        // Every view checked above is passed into the binding.
                        binding = new ViewModelLazy((ConstraintLayout) view, imageView, layout, toolbarBinding, textView, 7);
                        setContentView((ConstraintLayout) getBinding().root);
                        ((Toolbar) ((SelectorManager) getBinding().toolbar).root).setTitle("Joined Races");
                        setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbar).root);
                        getSupportActionBar().show();
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        // Uses the session's own user id when the flag says own profile, otherwise
                        // the viewed id. Either way the list follows whatever the profile screen
                        // last stored in the session.
                        if (sessionManager.isViewingOwnProfile()) {
                            targetUserId = sessionManager.getCurrentUserId();
                        } else {
                            targetUserId = sessionManager.getViewedUserId();
                        }
                        // This job starts at once. The next one suspends whenever the lifecycle
                        // drops below STARTED and resumes when the screen is started again.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyRaceCollector(this, null));
                        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new MyRaceLifecycleLauncher(this, null));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when any required view is absent, naming the first one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override
    public final boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull
    MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through the back dispatcher, so any registered back callbacks get the event
            // before the default finish.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override
    public final void onResume() {
        super.onResume();
        ((ProfileViewModel) profileViewModel$delegate.getValue()).dispatch(new GetUserJoinedEvent(targetUserId, 20L));
    }
    
    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so ProfileViewModel can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The name the shared state collector uses for the loading dialog.
    public final CancelableDialogFragment getLoadingFragment() {
        return cancelableDialog;
    }

    // y6: members for joined races
    /** The profile view model's lazy holder, as the joined-races collectors read it. */
    public final androidx.lifecycle.ViewModelLazy getViewModel() {
        // Returns the lazy holder itself. Calling getValue on it yields the same cached
        // ProfileViewModel that onResume dispatches to.
        return profileViewModel$delegate;
    }

    /** The loading dialog under the name the screen's injector sets it by. */
    public final CancelableDialogFragment getBindingHelper() {
        // getLoadingFragment and this getter read the same field, so both return whatever
        // setBindingHelper last stored.
        return cancelableDialog;
    }

    public final void setBindingHelper(CancelableDialogFragment dialog) {
        this.cancelableDialog = dialog;
    }

    /** The pace formatter under the name the screen's injector sets it by. */
    public final DurationFormatter getHelper() {
        return durationFormatter;
    }

    public final void setHelper(DurationFormatter formatter) {
        // getHelper returns exactly the instance stored here.
        this.durationFormatter = formatter;
    }

    // z2: the owners Hilt's view-model factory creates the view model with (activity 1.3.1
    // gives no creation extras).
    {
        // Runs before the constructor body, so it is in place before the view-model lazy is first
        // read.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies the extras used whenever a view model for this activity is created.
        return app.di.HiltCreationExtras.of(this);
    }
}
