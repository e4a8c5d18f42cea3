/*
 * Holds a day-total distance state and a paged activity feed. The constructor makes one
 * MutableStateFlow seeded with a new DayTotalDistance. It exposes that flow read-only as uiState
 * and keeps the writable handle as dayTotal, so whatever DayTotalLoader writes through dayTotal is
 * what uiState collectors see. It then builds a FeedPager over a FeedLoader, whose
 * FeedSourceFactory is given this view model. The pager's flow is passed to FlowCache.cachedIn
 * with the viewModelScope and stored as feedState.
 */
package com.app.calrelin.feature.dashboard.activityfeed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.activityfeed.DayTotalDistance;
import kotlin.jvm.internal.Intrinsics;
import app.activityfeed.FeedSourceFactory;

import androidx.paging.PagingConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import paging.FeedLoader;
import paging.FeedPager;
import paging.FlowCache;

import repository.ActivityFeedRepository;

public final class ActivityFeedViewModel extends ViewModel {
    public final ActivityFeedRepository repository;
    public final Flow events;
    public final StateFlow uiState;
    public final Flow feedState;
    public final MutableStateFlow dayTotal;

    public ActivityFeedViewModel(ActivityFeedRepository activityFeedRepository) {
        Intrinsics.checkNotNullParameter(activityFeedRepository, "activityFeedRepository");
        this.repository = activityFeedRepository;
        // A capacity of 0 makes a rendezvous channel, so a send suspends until a collector takes
        // the element; receiveAsFlow hands each element to one collector only.
        this.events = FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new DayTotalDistance());
        this.uiState = FlowKt.asStateFlow(stateFlow);
        this.dayTotal = stateFlow;
        // Must come after dayTotal is assigned, because the loader is given this.dayTotal and
        // would receive null if called earlier.
        loadDayTotal();
        PagingConfig config = new PagingConfig(16);
        FeedSourceFactory sourceFactory = new FeedSourceFactory(this);
        FeedPager pager = new FeedPager(new FeedLoader(sourceFactory, null), config);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.feedState = FlowCache.cachedIn(pager.flow, scope);
    }

    /**
     * Loads today's total distance into uiState; the header shows it.
     */
    public final void loadDayTotal() {
        app.activityfeed.DayTotalLoader.load(this, this.dayTotal);
    }
}
