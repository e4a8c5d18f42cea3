package com.app.calrelin.feature.dashboard.member;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import events.MemberEvent;

import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import members.EndDateEvent;
import members.SearchQueryEvent;
import members.StartDateEvent;
import members.UserLoader;
import member.MemberSearchQuery;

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
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow startDate;
    public final MutableStateFlow endDate;
    public final StateFlow users;
    public final StateFlow filteredUsers;
    public final StateFlow selectedMembers;
    public final StateFlow pagedUsers;

    public MemberViewModel(ItemRepository profileRepository) {
        super();

        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");

        this.profileRepository = profileRepository;
        // Starts with an empty query and both dates at 0, so the first load has no filter applied.
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        Long zero = 0L;
        this.startDate = StateFlowKt.MutableStateFlow(zero);
        this.endDate = StateFlowKt.MutableStateFlow(zero);

        // The loader index chooses which query each stream runs; all four streams use the same
        // configuration.
        CombinedFlow usersStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 3), null), new PagingConfig(16));
        // Each stream is shared within the view model scope, so screens that collect it again do
        // not start a fresh load.
        this.users = FlowSharing.stateInScope(usersStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow filteredStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 1), null), new PagingConfig(16));
        this.filteredUsers = FlowSharing.stateInScope(filteredStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow selectedStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 2), null), new PagingConfig(16));
        this.selectedMembers = FlowSharing.stateInScope(selectedStream.flow, ViewModelKt.getViewModelScope(this));

        CombinedFlow pagedStream = new CombinedFlow(new FlowBuilder(new UserLoader(this, 0), null), new PagingConfig(16));
        this.pagedUsers = FlowSharing.stateInScope(pagedStream.flow, ViewModelKt.getViewModelScope(this));
    }

    /**
     * Each event updates only its own state value; an event of any other type is ignored.
     */
    public final void onEvent(MemberEvent event) {
        if (event instanceof SearchQueryEvent) {
            // The flows emit only when the value changes, so setting the same query again triggers
            // no reload.
            this.searchQuery.setValue(((SearchQueryEvent) event).value);
        } else if (event instanceof StartDateEvent) {
            MutableStateFlow startDateFlow = this.startDate;
            Long startValue = ((StartDateEvent) event).value;
            startDateFlow.setValue(startValue);
        } else {
            if (event instanceof MemberSearchQuery) {
                // The screen clearing its search box.
                this.searchQuery.setValue(((MemberSearchQuery) event).query);
            }
            if (event instanceof EndDateEvent) {
                MutableStateFlow endDateFlow = this.endDate;
                Long endValue = ((EndDateEvent) event).value;
                endDateFlow.setValue(endValue);
            }

        }
    }

    // y8: members for the like list
    /** The post whose likers likedBy pages; FeedIdEvent sets it. */
    public final MutableStateFlow feedId = StateFlowKt.MutableStateFlow(0L);

    /**
     * The people who liked the post, whose names hold the search text, 16 a page (the like
     * screen's list).
     */
    public final StateFlow likedBy = FlowSharing.stateInScope(new CombinedFlow(new FlowBuilder(this::likersSource, null),
            new PagingConfig(16)).flow, ViewModelKt.getViewModelScope(this));

    /** A fresh source of likedBy's pages, from the post and search text of the moment. */
    private androidx.paging.PagingSource likersSource() {
        return new app.dashboard.postfeed.FeedLikesPagingSource(this.profileRepository, (Long) this.feedId.getValue(), (String) this.searchQuery.getValue());
    }

    /** Chooses the post whose likers likedBy shows. */
    public final void onEvent(events.FeedIdEvent event) {
        this.feedId.setValue(event.feedId);
    }

    // y3: members for the participant page (app.race.ui.ParticipantsFragment): the event whose
    // members it lists, its search text, and the pages of one member type.
    public final MutableStateFlow eventId = StateFlowKt.MutableStateFlow(0L);
    public String memberType = "participant";

    /** Names the event whose members the page lists; a request with a member type sets it too. */
    public final void dispatch(app.requests.EventRequest request) {
        this.eventId.setValue(request.eventId);
        if (request.memberType != null) {
            this.memberType = request.memberType;
        }
    }

    /** The page's search text; the list reloads with it on the adapter's next refresh. */
    public final void dispatch(app.requests.SearchRequest request) {
        this.searchQuery.setValue(request.query);
    }

    /**
     * The pages of the event's members of the given type ("Interested", or the joined runners),
     * each load reading the current event and search text.
     */
    public final kotlinx.coroutines.flow.Flow participants(String memberType) {
        this.memberType = memberType;
        CombinedFlow participantsStream = new CombinedFlow(new FlowBuilder(
                () -> new app.paging.ParticipantPagingSource(this.profileRepository, (Long) this.eventId.getValue(),
                        memberType, (String) this.searchQuery.getValue()), null), new PagingConfig(15));
        return androidx.paging.CachedPagingDataKt.cachedIn(participantsStream.flow, ViewModelKt.getViewModelScope(this));
    }
}
