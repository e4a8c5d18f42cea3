package com.app.calrelin.feature.dashboard.member;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import events.MemberEvent;

import G5.g_2;

import kotlinx.coroutines.flow.M;
import kotlinx.coroutines.flow.S_2;
import kotlinx.coroutines.flow.X_2;

import members.EndDateEvent;
import members.SearchQueryEvent;
import members.StartDateEvent;
import members.UserLoader;

import paging.CombinedFlow;
import paging.FlowBuilder;
import paging.FlowSharing;

import kotlin.jvm.internal.Intrinsics;

import repository.ItemRepository;

/**
 * Holds the search text and the start and end dates; each list is built from them and kept alive
 * for as long as the view model's scope lasts.
 */
public final class MemberViewModel extends ViewModel {

    public final ItemRepository profileRepository;
    public final X_2 searchQuery;
    public final X_2 startDate;
    public final X_2 endDate;
    public final M users;
    public final M filteredUsers;
    public final M selectedMembers;
    public final M pagedUsers;

    public MemberViewModel(ItemRepository profileRepository) {
        super();

        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");

        this.profileRepository = profileRepository;
        // Starts with an empty query and both dates at 0, so the first load has no filter applied.
        this.searchQuery = S_2.c("");
        Long zero = 0L;
        this.startDate = S_2.c(zero);
        this.endDate = S_2.c(zero);

        // The loader index chooses which query each stream runs; all four streams use the same
        // configuration.
        CombinedFlow usersStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 3), null), new g_2(16, 62));
        // Each stream is shared within the view model scope, so screens that collect it again do
        // not start a fresh load.
        this.users = FlowSharing.stateInScope(usersStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow filteredStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 1), null), new g_2(16, 62));
        this.filteredUsers = FlowSharing.stateInScope(filteredStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow selectedStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 2), null), new g_2(16, 62));
        this.selectedMembers = FlowSharing.stateInScope(selectedStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow pagedStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 0), null), new g_2(16, 62));
        this.pagedUsers = FlowSharing.stateInScope(pagedStream.flow, ViewModelKt.getViewModelScope(this));
    }

    /**
     * Each event updates only its own state value; an event of any other type is ignored.
     */
    public final void onEvent(MemberEvent event) {
        if (event instanceof SearchQueryEvent) {
            // The flows emit only when the value changes, so setting the same query again triggers
            // no reload.
            this.searchQuery.k(null, ((SearchQueryEvent) event).value);
        } else if (event instanceof StartDateEvent) {
            X_2 startDateFlow = this.startDate;
            Long startValue = ((StartDateEvent) event).value;
            startDateFlow.k(null, startValue);
        } else {
            if (event instanceof EndDateEvent) {
                X_2 endDateFlow = this.endDate;
                Long endValue = ((EndDateEvent) event).value;
                endDateFlow.k(null, endValue);
            }

        }
    }

}
