/*
 * Shows a searchable list of race results. onCreate binds the layout, sets up the toolbar with an
 * up arrow, attaches the adapter to the list and wires a click handler to the image. The view
 * model is resolved lazily through Hilt: the constructor registers an injector that runs once a
 * context is available, and the default factory and creation extras are routed through Hilt
 * helpers. Text typed into the search box becomes a flow that is debounced and handed to a search
 * continuation in the lifecycle scope, while a separate observer is launched for the started
 * state.
 */
package com.app.calrelin.feature.dashboard.result;

import androidx.lifecycle.ViewModelLazy;

import app.click.ClickDispatcher;

import androidx.appcompat.app.ActionBar;

import ui.SearchTextChanges;
import ui.TrophyPhotoDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import adapters.FeedAdapter;

import app.core.util.CommonUtils;

import resultbinding.RaceAthleteItemBinding;

import selectors.SelectorManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.race.ActivityInjector;
import app.race.RaceResultObserver;
import app.race.RaceResultSearchContinuation;
import app.race.RaceResultViewModelProducer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RaceResultActivity extends AppCompatActivity implements GeneratedComponentManager {
    /** Read by the search handler before it acts; never changed. */
    public static int defaultValue;

    /**
     * Volatile so a thread reading it outside the lock in generatedComponent sees a fully built
     * manager; it is written only inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned in onCreate only after every required view is found; read through getBinding, which
     * throws before then.
     */
    public RaceAthleteItemBinding binding;
    /**
     * Must be set before onCreate attaches it to the list; a null value there throws instead of
     * leaving the list without an adapter.
     */
    public FeedAdapter raceResultAdapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Built in the constructor, but the view model itself is resolved only on first access, using
     * the store, factory and extras producers given there.
     */
    public final ViewModelLazy viewModel;

    /**
     * The injector listener is registered here, before onCreate, so it runs when the context
     * becomes available. Following ViewModelLazy's argument order, producer 1 supplies the store,
     * producer 0 the factory and producer 2 the creation extras.
     */
    public RaceResultActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        RaceResultViewModelProducer factoryProducer = new RaceResultViewModelProducer(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RaceResultViewModel.class), new RaceResultViewModelProducer(this, 1), factoryProducer, new RaceResultViewModelProducer(this, 2));
    }

    /**
     * Throws an uninitialized-property error rather than returning null when called before
     * onCreate has bound the views.
     */
    public final RaceAthleteItemBinding getBinding() {
        RaceAthleteItemBinding raceAthleteItemBinding = this.binding;
        if (raceAthleteItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return raceAthleteItemBinding;
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily, at most once
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Calls after the first reuse the same manager and only ask it for its component.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the block below checks each required child before the root
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131558458, null, false);
        int missingId;
        // Binds the layout's views; a missing one ends the block and is reported below
        bind:
        {
            missingId = 2131361918;
            ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, 2131361918);
            if (imageView == null) {
                break bind;
            }
            missingId = 2131361966;
            if ((CardView) CommonUtils.findChildViewById(view, 2131361966) == null) {
                break bind;
            }
            missingId = 2131362097;
            EditText editText = (EditText) CommonUtils.findChildViewById(view, 2131362097);
            if (editText == null) {
                break bind;
            }
            missingId = 2131362359;
            if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362359) == null) {
                break bind;
            }
            missingId = 2131362373;
            if ((FrameLayout) CommonUtils.findChildViewById(view, 2131362373) == null) {
                break bind;
            }
            missingId = 2131362503;
            if ((ProgressBar) CommonUtils.findChildViewById(view, 2131362503) == null) {
                break bind;
            }
            missingId = 2131362531;
            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362531);
            if (recyclerView == null) {
                break bind;
            }
            missingId = 2131362775;
            View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
            if (toolbarView == null) {
                break bind;
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            // The toolbar is wrapped in a holder, and later code reads it back from the holder's
            // value field.
            SelectorManager toolbarHolder = new SelectorManager(27, toolbar);
            missingId = 2131362881;
            TextView textView = (TextView) CommonUtils.findChildViewById(view, 2131362881);
            if (textView == null) {
                break bind;
            }
            // Reached only when all nine lookups succeeded, so every view passed here is non-null;
            // views only checked for presence are not kept.
            this.binding = new RaceAthleteItemBinding((ConstraintLayout) view, imageView, editText, recyclerView, toolbarHolder, textView, 6);
            setContentView((ConstraintLayout) getBinding().root);
            ((Toolbar) ((SelectorManager) getBinding().toolbar).value).setTitle("Race Result");
            // The toolbar becomes the support action bar, so getSupportActionBar below is expected
            // to return it; checkNotNull throws if it does not.
            setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbar).value);
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.show();
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            // Shows the up arrow, whose presses arrive in onOptionsItemSelected.
            actionBar2.setDisplayHomeAsUpEnabled(true);
            // The observer runs only while the activity is at least started.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RaceResultObserver(this, null));
            RaceAthleteItemBinding currentBinding = getBinding();
            FeedAdapter adapter = this.raceResultAdapter;
            // The adapter must already be set at this point; a null value throws here.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("raceResultAdapter");
                throw null;
            }
            ((RecyclerView) currentBinding.list).setAdapter(adapter);
            RaceAthleteItemBinding clickBinding = getBinding();
            ((ImageView) clickBinding.image).setOnClickListener(new ClickDispatcher(26, this));
            EditText searchInput = (EditText) getBinding().input;
            // Search text changes, starting with the current text, debounced before querying
            Flow textChanges = FlowKt.callbackFlow(new TrophyPhotoDialogFragment(searchInput, null));
            // With a 500 ms debounce, typing r, u, n within half a second yields the single value
            // "run" after the pause; the initial text added by onStart is debounced too.
            Flow debouncedChanges = FlowKt.debounce(FlowKt.onStart(textChanges, new SearchTextChanges(searchInput, null)), 500L);
            // Collection is tied to the lifecycle scope, so it stops when the activity is
            // destroyed.
            FlowKt.launchIn(FlowKt.onEach(debouncedChanges, new RaceResultSearchContinuation(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
            return;
        }
        // Reached only by a break; missingId still holds the ID of the first view not found, and
        // its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the item with this ID triggers back navigation; the super call still runs for every
        // item, including that one.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so the view model resolved by the
        // lazy above can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Constant marker the shared click dispatcher reads; nothing depends on its value.
    public static final int STABILITY = 0;

    /** z7: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Builds the extras from this activity through the same helper class the constructor used
        // to enable saved-state handles.
        return app.di.HiltCreationExtras.of(this);
    }
}
