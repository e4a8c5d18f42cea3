/*
 * Sets the activity_main layout and owns the activity's Hilt component manager. The
 * context-available listener requests the component once, at the start of onCreate. The fragments
 * reach it through componentManager(), which creates the manager lazily under a lock.
 */
package com.app.pinoyfitness.feature;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The launcher activity: hosts the navigation graph that starts at the splash screen and goes on
 * to log-in and sign-up.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile for the double-checked creation in componentManager().
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public MainActivity() {
      // Injection only resolves the activity's component: this screen has no injected fields.
      this.addOnContextAvailableListener(context -> {
         // The flag makes this run at most once per instance.
         if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
         }
      });
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
   }

   @Override
   public final Object generatedComponent() {
      // Always goes through componentManager(), so it never sees the field still null.
      return this.componentManager().generatedComponent();
   }

   /** The manager of the activity's component; the splash, log-in and sign-up fragments build theirs from it. */
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Checked again under the lock so that racing threads build one manager.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory over the default; the creation extras are not overridden, so view
      // models get ComponentActivity's default extras.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
