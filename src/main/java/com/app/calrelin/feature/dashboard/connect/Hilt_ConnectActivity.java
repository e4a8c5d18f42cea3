/*
 * Supplies the Hilt plumbing ConnectActivity needs. The constructor turns on saved-state handles
 * and queues injection. componentManager and generatedComponent share one lazily built manager.
 * The two view model overrides route ViewModelProvider through Hilt's factory and extras.
 */
package com.app.calrelin.feature.dashboard.connect;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.home.ActivityInjector;
import app.di.HiltCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base class of ConnectActivity (written by hand: no annotation processor runs): the activity
 * component comes from its ActivityComponentManager, the members are injected by case 8 of
 * app.home.ActivityInjector once the context is available, and view models come from Hilt's factory.
 */
public abstract class Hilt_ConnectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check see a manager that another thread published under the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectActivity() {
        HiltCreationExtras.enableSavedStateHandles(this);
        // The listener fires when the context first becomes available, before onCreate, so
        // subclasses can use injected fields there.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    /** Hilt fragments reach the activity component through this. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Both accessors use the same double-checked block, so whichever runs first creates the
        // one manager and the other reuses it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltCreationExtras.factory(this, DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Pairs with the factory above; both come from HiltCreationExtras for this activity.
        return HiltCreationExtras.of(this);
    }
}
