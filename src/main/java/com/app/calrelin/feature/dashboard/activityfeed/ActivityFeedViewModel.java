package com.app.calrelin.feature.dashboard.activityfeed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.activityfeed.DayTotalDistance;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ProviderLambda;

import config.FeedConfig;

import kotlinx.coroutines.CoroutineScope;

import flows.ChannelFactory;

import kotlinx.coroutines.flow.M;
import kotlinx.coroutines.flow.S_2;
import kotlinx.coroutines.flow.X_2;
import kotlinx.coroutines.flow.d_2;

import paging.FeedLoader;
import paging.FeedPager;
import paging.FlowCache;

import repository.ActivityFeedRepository;

public final class ActivityFeedViewModel extends ViewModel {
    public final ActivityFeedRepository repository;
    public final d_2 events;
    public final M uiState;
    public final M feedState;

    public ActivityFeedViewModel(ActivityFeedRepository activityFeedRepository) {
        // A null repository fails here, before any flow or pager is created.
        Intrinsics.checkNotNullParameter(activityFeedRepository, "activityFeedRepository");
        this.repository = activityFeedRepository;
        this.events = S_2.n(ChannelFactory.create(0, 0, 7));
        X_2 stateFlow = S_2.c(new DayTotalDistance());
        // uiState wraps a flow seeded with a new DayTotalDistance, not with any loaded data.
        this.uiState = new M(stateFlow, 1);
        FeedConfig config = new FeedConfig(16, 62);
        ProviderLambda sourceFactory = new ProviderLambda(12, this);
        FeedPager pager = new FeedPager(new FeedLoader(sourceFactory, null), config);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // feedState is the pager flow after cachedIn with a scope obtained from this view model,
        // not the raw pager flow.
        this.feedState = FlowCache.cachedIn(pager.flow, scope);
    }
}
