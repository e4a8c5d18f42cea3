/*
 * Shows the activity list and returns a pick. Construction registers an ActivityInjector that runs
 * when ComponentActivity makes the context available at the start of super.onCreate. By the time
 * onCreate copies stravaStore, tokenStore and listAdapter into the names the collector reads, the
 * injector has therefore run. onCreate then starts collecting and requests the first activities.
 */
package com.app.calrelin.feature.dashboard.connect;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.MixedListAdapter;
import adapters.MixedListListener;
import app.home.ActivityInjector;
import app.ui.CancelableDialogFragment;
import app.ui.DateUtils;
import app.ui.DialogPresenter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.ActivityStravaListBinding;

/**
 * Lists the connected Strava account's activities. A row click (DashboardClickListener 13) fills
 * the summary card and asks to confirm; Yes (strava.OnPositiveClick) returns the activity, its
 * split time and the card as a bitmap to the caller (request 103). The "type" extra "trophy"
 * marks a pick for a trophy rather than a run submission.
 */
public final class StravaListActivity extends AppCompatActivity implements MixedListListener, GeneratedComponentManager {
    public static int defaultFlag = 0;
    /**
     * Created lazily by generatedComponent; volatile so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public ActivityStravaListBinding binding;

    /** Set by the injector. */
    public DialogPresenter stravaStore;
    public CancelableDialogFragment tokenStore;
    public MixedListAdapter listAdapter;
    public DateUtils listAdapterHolder;

    /** The injected objects under the names the activities collector (UiStateCollector 5) reads. */
    public DialogPresenter dialogsManager;
    public CancelableDialogFragment loadingFragment;
    public MixedListAdapter stravaAdapter;

    /** True when the pick is for a trophy. */
    public boolean EVENT;
    public ConnectViewModel viewModel;

    public StravaListActivity() {
        addOnContextAvailableListener(new ActivityInjector(10, this));
    }

    public final ActivityStravaListBinding getBinding() {
        return binding;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads that both passed the first
                // check build only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityStravaListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Strava Activities");
        // equalsIgnoreCase is false for a null extra, so a launch without "type" counts as a run
        // submission, while "Trophy" or "TROPHY" still count as trophy.
        EVENT = "trophy".equalsIgnoreCase(getIntent().getStringExtra("type"));
        dialogsManager = stravaStore;
        loadingFragment = tokenStore;
        stravaAdapter = listAdapter;
        stravaAdapter.context = this;
        stravaAdapter.inflater = LayoutInflater.from(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // ViewModelProvider uses getDefaultViewModelProviderFactory below, so the view model comes
        // from Hilt's factory and is kept across rotation.
        viewModel = new ViewModelProvider(this).get(ConnectViewModel.class);
        // Values are delivered only while the activity is at least started, which comes after
        // onCreate returns.
        StravaListJobsKt.collectStravaActivities(this, viewModel);
        // Sent on every onCreate, so a recreated activity asks again even though the view model is
        // kept.
        viewModel.handleEvent(new ConnectEvent.LoadActivities(1, 30));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di.HiltCreationExtras.factory(this, DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }
}
