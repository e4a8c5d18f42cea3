/*
 * Hosts the profile fragment for the user id in the intent extras and records in the shared
 * session whether that user is the signed-in one. onCreate checks the container and toolbar views
 * and builds the binding. When extras are present it stores the own-profile flag and the viewed
 * id, then adds the fragment with the same id as its argument. Other screens, such as the
 * joined-races screen, read that flag and id from the session. The home button therefore resets
 * them to the own-profile state before finishing.
 */
package com.app.calrelin.feature.dashboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.FinishOnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import binding.ActivityBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import app.profile.ProfileFragment;

import app.ui.UserPrefs;

import app.core.util.CommonUtils;

import views.SelectorManager;

/**
 * Implementing the component-manager holder lets Hilt fragments attached here reach this
 * activity's manager through componentManager().
 */
public final class ProfileActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    @org.jetbrains.annotations.Nullable
    public volatile ActivityComponentManager componentManager;
    public ActivityBinding binding;
    public ProfileFragment profileFragment;
    /**
     * Field injection target. It must be filled before onCreate, which reads it through
     * getSessionManager.
     */
    @javax.inject.Inject
    public UserPrefs sessionManager;
    @org.jetbrains.annotations.NotNull
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    public ProfileActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }
    
    public final ActivityBinding getBinding() {
        return binding;
    }
    
    @org.jetbrains.annotations.NotNull
    public final UserPrefs getSessionManager() {
        return sessionManager;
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
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // Holds the id of the first required view that is missing from the layout
        int missingId = 2131362139;
        FrameLayout layout = (FrameLayout) CommonUtils.findChildViewById(view, 2131362139);
        if (layout != null) {
            missingId = 2131362775;
            View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
            if (toolbarView != null) {
                Toolbar toolbar = (Toolbar) toolbarView;
                SelectorManager toolbarBinding = new SelectorManager(27, toolbar);
                binding = new ActivityBinding((ConstraintLayout) view, layout, toolbarBinding, 26);
                setContentView((ConstraintLayout) getBinding().root);
                ((Toolbar) ((SelectorManager) getBinding().toolbar).root).setTitle("Profile");
                setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbar).root);
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // With no extras at all, the session is left unchanged and no fragment is added,
                // so only the toolbar and an empty container show.
                BaseBundle extras = getIntent().getExtras();
                if (extras != null) {
                    // getLong returns 0 when the key is absent, so extras without an id are
                    // treated as user 0.
                    long profileId = extras.getLong("id");
                    // Example: with current user 42, an extra of 42 stores own-profile true and
                    // viewed id "0", while an extra of 7 stores false and "7".
                    if (profileId == getSessionManager().getCurrentUserId()) {
                        getSessionManager().setViewingOwnProfile(true);
                        getSessionManager().setViewedUserId("0");
                    } else {
                        getSessionManager().setViewingOwnProfile(false);
                        getSessionManager().setViewedUserId(String.valueOf(profileId));
                    }
                    Bundle arguments = new Bundle();
                    arguments.putLong("id", profileId);
                    // A new fragment is created on every onCreate, but it is added only when there
                    // is no saved state.
                    profileFragment = new ProfileFragment();
                    profileFragment.setArguments(arguments);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    int containerId = ((FrameLayout) getBinding().content).getId();
                    // Adds the fragment into the frame container on first creation; the fragment
                    // reads the same id from its arguments. After recreation the restored one is reused.
                    if (savedInstanceState == null) {
                        transaction.add(containerId, profileFragment, null);
                        // commit is asynchronous, so the fragment attaches after this line, once
                        // the transaction runs.
                        transaction.commit();
                    } else {
                        profileFragment = (ProfileFragment) fragmentManager.findFragmentById(containerId);
                    }
                }
                // Registered with this activity as lifecycle owner, so the dispatcher drops the
                // callback when the activity is destroyed.
                FinishOnBackPressedCallback backCallback = new FinishOnBackPressedCallback(this, 3);
                getOnBackPressedDispatcher().addCallback(this, backCallback);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override
    public final boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull
    MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Restores the own-profile state before finishing, so screens that read the session
            // afterwards treat the signed-in user as the subject again. -1 is RESULT_OK.
            getSessionManager().setViewingOwnProfile(true);
            getSessionManager().setViewedUserId("0");
            setResult(-1, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z2: the hosted Hilt fragment builds its component from the activity's component manager.
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Calls generatedComponent first so the manager exists, then returns the manager itself
        // rather than its component.
        generatedComponent();
        return this.componentManager;
    }
}
