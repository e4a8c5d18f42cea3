/*
 * Shows the people who liked one post. onCreate inflates the binding, makes the toolbar the action
 * bar, reads the post id from the launching intent and sends it to the member view model as an
 * event. The injected adapter is attached to the RecyclerView with this activity as its profile
 * callback, and a lifecycle-bound collector is started last. A profile callback from the adapter
 * lands in onProfileLoaded, which opens the profile screen for that user's id. Hilt provides the
 * component, the view-model factory and the creation extras, and the view model is built on its
 * first read in onCreate.
 */
package com.app.calrelin.feature.dashboard.postfeed;

import android.view.View;
import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import androidx.appcompat.app.ActionBar;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import feedui.LikeListCollectBlock;
import app.dashboard.postfeed.LikeListViewModelProvider;

import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.member.MemberViewModel;
import com.app.calrelin.feature.dashboard.profile.ProfileActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import adapters.ContentAdapter;
import adapters.ProfileCallback;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import events.FeedIdEvent;

import itembinding.RaceAthleteItemBinding;

import selector.SelectorManager;

public final class LikeListActivity extends AppCompatActivity implements ProfileCallback, GeneratedComponentManager {
   public static final int DEFAULT_STATE;
   /**
    * Created lazily in generatedComponent. It is volatile so the double-checked lock there
    * publishes a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public RaceAthleteItemBinding binding;
   public ContentAdapter adapter;
   /**
    * Read from the intent in every onCreate rather than saved in instance state. The intent is
    * kept across re-creation, so the same id comes back.
    */
   public long feedId;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ViewModelLazy viewModel$delegate;

   static {
      DEFAULT_STATE = 0;
   }

   public LikeListActivity() {
      this.addOnContextAvailableListener(new ActivityInjector(this, 15));
      LikeListViewModelProvider factoryProducer = new LikeListViewModelProvider(this, 0);
      // ViewModelLazy builds the view model on the first getValue, using the second provider for
      // the store, the first for the factory and the third for the extras.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MemberViewModel.class), new LikeListViewModelProvider(this, 1), factoryProducer, new LikeListViewModelProvider(this, 2));
   }

   public final RaceAthleteItemBinding getBinding() {
      RaceAthleteItemBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   @Override
   public final Object generatedComponent() {
      // The second check inside the lock stops two threads that both saw null from each creating a
      // manager.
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
      // The binding's own inflate call builds every view reference at once, so no lookups are done
      // here.
      this.binding = RaceAthleteItemBinding.inflate(this.getLayoutInflater());
      this.setContentView((LinearLayout) this.getBinding().root);
      ((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar).setTitle("People who likes this post");
      // setSupportActionBar must run before getSupportActionBar, or checkNotNull throws on the null action bar.
      this.setSupportActionBar((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayShowTitleEnabled(false);
      ActionBar homeBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(homeBar);
      homeBar.setDisplayHomeAsUpEnabled(true);
      // Falls back to 0 when the launching intent carries no feedId extra.
      this.feedId = this.getIntent().getLongExtra("feedId", 0L);
      MemberViewModel vModel = (MemberViewModel) this.viewModel$delegate.getValue();
      long id = this.feedId;
      FeedIdEvent event = new FeedIdEvent();
      event.feedId = id;
      // The view model receives the post id before the adapter is attached and before the
      // collector below is started.
      vModel.onEvent(event);
      ContentAdapter userAdapter = this.adapter;
      // Throws if the field was not filled before onCreate. The message names userAdapter, the
      // name getUserAdapter exposes.
      if (userAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
         throw null;
      }
      // With this activity as profileCallback, the adapter can call onProfileLoaded below.
      userAdapter.profileCallback = this;
      RaceAthleteItemBinding currentBinding = this.getBinding();
      ContentAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
         throw null;
      }
      ((RecyclerView) currentBinding.recyclerView).setAdapter(listAdapter);
      ((CardView) this.getBinding().cardView).setVisibility(View.GONE);
      RaceAthleteItemBinding backBinding = this.getBinding();
      ClickDispatcher backClick = new ClickDispatcher(15, this);
      ((ImageView) backBinding.backButton).setOnClickListener(backClick);
      // Started last, after the view model has the post id and the list has its adapter. It runs
      // only while the lifecycle is at least CREATED.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LikeListCollectBlock(this, null));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // For this menu id the back dispatcher handles the press. super still runs afterwards for
      // every item, and its result is returned.
      if (item.getItemId() == 16908332) {
         this.getOnBackPressedDispatcher().onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onProfileLoaded(UserProfileResponse user) {
      // Starts the profile screen with the user's id under the key id. The user comes in through
      // the adapter's callback.
      Intent intent = new Intent(this, ProfileActivity.class);
      intent.putExtra("id", user.getId());
      this.startActivity(intent);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's activity factory so the view model can be built by
      // Hilt.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The list of people, as the page collector reads it.
    */
   public final ContentAdapter getUserAdapter() {
      // Returns the field without the null check onCreate makes, so it can be null if the field
      // was never set.
      return this.adapter;
   }

    // Constant marker the shared click dispatcher reads; nothing depends on its value.
    public static final int STABILITY = 0;

    // z9: the creation extras the served activity library does not hand its view models.
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.di.HiltCreationExtras.of(this);
    }

    // z9: saved-state handles enabled while the screen is constructed, as Hilt's factory needs.
    {
        // Instance initializers run after the superclass constructor but before the constructor
        // body. So this happens before the injector listener and the view-model holder are set up.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }
}
