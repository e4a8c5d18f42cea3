/*
 * Shows a list of notifications. onCreate inflates the layout, checks that every required child
 * view exists, and wraps the views in a binding. It then attaches the injected adapter to the
 * RecyclerView and makes the toolbar the action bar. Next it starts a lifecycle-bound collector
 * and asks the view model to fetch notifications in the view model's own scope. Hilt provides the
 * component, the view-model factory and the creation extras used by the lazy view-model holder.
 * The binding and the adapter must both be set before they are read, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package com.app.calrelin.feature.dashboard.notification;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import bindings.BadgeItemBinding;

import androidx.appcompat.app.ActionBar;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.notification.ui.ActivityStoreProvider;
import notifications.CollectNotificationsBlock;
import notifications.FetchNotificationsBlock;
import app.notification.ui.NotificationDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import adapters.ContentAdapter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import selector.SelectorManager;

import views.ViewLookup;

public final class NotificationActivity extends AppCompatActivity implements GeneratedComponentManager {
   public static final int DEFAULT_STATE;
   /**
    * Created lazily in generatedComponent. It is volatile so the double-checked lock there sees a
    * fully built manager from any thread.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Null until onCreate builds it. Before then getBinding throws instead of returning null.
    */
   public BadgeItemBinding binding;
   /**
    * Set from outside this class before onCreate reads it; onCreate throws if it is still null at
    * that point.
    */
   public ContentAdapter adapter;
   public NotificationDetailFragment notificationHelper;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ViewModelLazy viewModel$delegate;

   static {
      DEFAULT_STATE = 0;
   }

   public NotificationActivity() {
      // z1: Hilt's view-model factory creates the view model's saved-state handle from the screen.
      app.di.HiltCreationExtras.enableSavedStateHandles(this);
      // Registered in the constructor, so the listener is in place before the activity gets a
      // context and before onCreate reads the adapter.
      this.addOnContextAvailableListener(new ActivityInjector(this, 14));
      ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 0);
      // The view model is not built here. ViewModelLazy creates it on the first getValue, using
      // the second provider for the store, the first for the factory and the third for the
      // creation extras.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new ActivityStoreProvider(this, 1), factoryProducer, new ActivityStoreProvider(this, 2));
   }

   public final BadgeItemBinding getBinding() {
      BadgeItemBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   /** The detail fragment shown over the list when a row is tapped. */
   public final NotificationDetailFragment getNotificationFragment() {
      return this.notificationHelper;
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check skips the lock once the manager exists. The second check inside the
      // lock stops two threads from each creating one.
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
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131558442, null, false);
      // id of the child view reported when a required view is missing
      int missingId = 2131362136;
      // Each lookup is guarded, and missingId is moved to the next id before the next lookup. If,
      // say, the RecyclerView is absent, the nested ifs fall through with missingId at that view's
      // id, and the throw below names it.
      FrameLayout frame = (FrameLayout) ViewLookup.findChildViewById(view, 2131362136);
      if (frame != null) {
         missingId = 2131362496;
         // The progress bar is only checked for presence; it is not kept in the binding.
         if ((ProgressBar) ViewLookup.findChildViewById(view, 2131362496) != null) {
            missingId = 2131362526;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131362526);
            if (recyclerView != null) {
               missingId = 2131362775;
               View toolbarView = ViewLookup.findChildViewById(view, 2131362775);
               if (toolbarView != null) {
                  Toolbar toolbar = (Toolbar) toolbarView;
                  SelectorManager toolbarHolder = new SelectorManager(27, toolbar);
                  // Built only after all four lookups succeed, so the binding never holds a
                  // missing view.
                  this.binding = new BadgeItemBinding((ConstraintLayout) view, frame, recyclerView, toolbarHolder);
                  this.setContentView((ConstraintLayout) this.getBinding().root);
                  ContentAdapter contentAdapter = this.adapter;
                  if (contentAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
                  // Hands the adapter this activity before it is attached, so the reference is
                  // already there when the list first asks it for rows.
                  contentAdapter.host = this;
                  BadgeItemBinding currentBinding = this.getBinding();
                  ContentAdapter listAdapter = this.adapter;
                  if (listAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
                  ((RecyclerView) currentBinding.recyclerView).setAdapter(listAdapter);
                  ((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar).setTitle("Notification");
                  // setSupportActionBar must run before getSupportActionBar, or the action bar reference may be
                  // null and checkNotNull throws.
                  this.setSupportActionBar((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar);
                  ActionBar actionBar = this.getSupportActionBar();
                  // checkNotNull turns a missing action bar into an immediate NullPointerException
                  // here rather than a failure on the next line.
                  Intrinsics.checkNotNull(actionBar);
                  actionBar.setDisplayShowTitleEnabled(false);
                  ActionBar homeBar = this.getSupportActionBar();
                  Intrinsics.checkNotNull(homeBar);
                  homeBar.setDisplayHomeAsUpEnabled(true);
                  // launchWhenCreated runs the collector only while the lifecycle is at least
                  // CREATED. It is started before the fetch below is requested.
                  LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectNotificationsBlock(this, null));
                  NotificationViewModel viewModel = (NotificationViewModel) this.viewModel$delegate.getValue();
                  // The fetch runs in the view model's scope, so it is not cancelled with this
                  // activity. The view model outlives a re-created activity, so each onCreate,
                  // including one after rotation, starts another fetch.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNotificationsBlock(viewModel, null));
                  return;
               }
            }
         }
      }
      // Reached only when a lookup above returned null. The message uses the resource name of
      // missingId rather than its raw number.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // For this one menu id the back dispatcher handles the press. The call to super still runs
      // afterwards for every item, and its result is returned.
      if (item.getItemId() == 16908332) {
         this.getOnBackPressedDispatcher().onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform's default factory in Hilt's activity factory, so Hilt-injected view
      // models are built by Hilt and other view models fall back to the default.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // z1: the owners and extras Hilt's view-model factory creates the view model with
   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
      return app.di.HiltCreationExtras.of(this);
   }
}
