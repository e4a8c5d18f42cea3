/*
 * onCreate inflates the binding, sets the toolbar with an up arrow and attaches the injected
 * paging adapter to the list. It then starts three lifecycle-scoped collectors and asks the
 * TrophyViewModel for the user's trophy years. Picking a year in the spinner sends two more
 * events, one for that year's trophy list and one for its totals, both keyed by the user id from
 * UserPrefs. ViewModelLazy creates the view model on the first getTrophyViewModel() call and
 * caches it. The injected fields are usable only once super.onCreate has run.
 */
package com.app.pinoyfitness.feature.dashboard.trophy;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingDataAdapter;

import app.databinding.ActivityPersonalDetailBinding;
import app.race.ActivityInjector;
import app.trophy.GetTrophyStat;
import app.trophy.GetTrophyYears;
import app.trophy.MyTrophyCollectJob;
import app.trophy.MyTrophyCollectStateJob;
import app.trophy.MyTrophyObserveJob;
import app.trophy.MyTrophyViewProvider;
import app.trophy.SetTrophiesParameter;
import app.ui.DateUtils;
import app.ui.DurationFormatter;
import app.ui.UserPrefs;

import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The signed-in runner's trophies by year: a year spinner, the year's totals (pace, distance,
 * count) and the list of trophies; a row opens the trophy.
 */
public final class MyTrophyActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, AdapterView.OnItemSelectedListener {
    /** Read by the collectors before they act; never changed. */
    public static int initialFlag;

    /**
     * Volatile for the double-checked creation in generatedComponent(), so a thread that skips the
     * lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ActivityPersonalDetailBinding binding;
    public UserPrefs sessionManager;
    public DurationFormatter userSessionStore;
    public DateUtils dataManager;
    /**
     * Not created in this class, and onCreate throws if it is still null when the list is set up.
     */
    public PagingDataAdapter trophyAdapter;
    public ArrayAdapter mAdapter;
    public UserProfileResponse userProfile;
    /** The duration formatter the totals are shown with: the injected userSessionStore. */
    public DurationFormatter decimalFormatManager;
    public final ViewModelLazy viewModel;

    public MyTrophyActivity() {
        // Registered in the constructor so that injection happens as soon as the context exists,
        // inside super.onCreate, before onCreate reads the injected fields.
        this.addOnContextAvailableListener(new ActivityInjector(this, 5));
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        // The arguments are the class, then the producers for the store (case 1), the factory
        // (case 0) and the creation extras (case 2). Nothing is built until getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrophyViewModel.class),
                new MyTrophyViewProvider(this, 1), new MyTrophyViewProvider(this, 0), new MyTrophyViewProvider(this, 2));
    }

    public final ActivityPersonalDetailBinding getBinding() {
        ActivityPersonalDetailBinding current = this.binding;
        if (current == null) {
            // Throws UninitializedPropertyAccessException naming the field, so the throw null
            // after it is never reached. getBinding() fails this way if it is called before
            // onCreate inflates the layout.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public final TrophyViewModel getTrophyViewModel() {
        // The first call creates the TrophyViewModel through the store and factory producers, and
        // later calls return the same instance for this activity's store.
        return (TrophyViewModel) this.viewModel.getValue();
    }


    @Override
    public final Object generatedComponent() {
        // Checked without the lock first, then again inside it, so concurrent first calls end up
        // sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context-available listener has run inside super.onCreate by this point, so
        // userSessionStore already holds whatever the injector set.
        this.decimalFormatManager = this.userSessionStore;
        this.binding = ActivityPersonalDetailBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().root);
        this.getBinding().toolbar.setTitle("My Trophies");
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        // setSupportActionBar has just installed the toolbar as the action bar, so a null here
        // makes this throw NullPointerException.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // trophyAdapter is expected from injection. If it is still null, this throws before any
        // job is launched.
        PagingDataAdapter adapter = this.trophyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trophyAdapter");
            throw null;
        }
        this.getBinding().list.setAdapter(adapter);
        // The collectors start before the first requests, as the years and totals are not replayed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MyTrophyObserveJob(this).invoke(continuation));
        // Each job runs in the lifecycle scope, so all three are cancelled when the activity is
        // destroyed. They are launched one after another but run independently of each other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MyTrophyCollectJob(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MyTrophyCollectStateJob(this).invoke(continuation));
        // Registered before the years are requested, so any selection that follows their arrival
        // reaches onItemSelected.
        this.getBinding().spinner.setOnItemSelectedListener(this);
        GetTrophyYears years = new GetTrophyYears();
        // The user id is read from UserPrefs at each request rather than cached in a field.
        years.userId = this.userId();
        this.getTrophyViewModel().handleEvent(years);
    }

    /**
     * Fails with UninitializedPropertyAccessException if sessionManager was never injected.
     * Otherwise it returns whatever user id UserPrefs holds at the time of the call.
     */
    private long userId() {
        UserPrefs prefs = this.sessionManager;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        return prefs.getUserId();
    }

    /** A picked year loads that year's trophies and totals. */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns the spinner item, whatever its type, into the year text, and a null
        // item would become "null".
        String year = String.valueOf(parent.getItemAtPosition(position));
        // The list request goes first, then the totals request. Both carry the same year and user
        // id, so they describe the same year.
        SetTrophiesParameter list = new SetTrophiesParameter();
        list.userId = this.userId();
        list.year = year;
        this.getTrophyViewModel().handleEvent(list);
        GetTrophyStat stats = new GetTrophyStat();
        stats.userId = this.userId();
        stats.year = year;
        this.getTrophyViewModel().handleEvent(stats);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        this.getMenuInflater().inflate(com.app.pinoyfitness.R.menu.menu_my_trophy, menu);
        return true;
    }

    /** Up goes back; Add opens the trophy form empty, for a trophy typed in by hand. */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like the back button, so any enabled back callbacks run before the default
            // handling.
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == com.app.pinoyfitness.R.id.mi_add_trophy) {
            android.content.Intent intent = new android.content.Intent(this, TrophyCreateActivity.class);
            intent.putExtra("action", "save");
            this.startActivity(intent);
        }
        // Both handled items still fall through to the superclass, and its result is what this
        // method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, built over the default factory from super, is returned without
        // further wrapping.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.di.HiltCreationExtras.of(this);
    }
}
