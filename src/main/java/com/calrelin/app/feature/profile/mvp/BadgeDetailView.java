/*
 * Callbacks driven by the badge detail presenter. Stats arrive with a server time string,
 * participant lists arrive for display, and two separate progress methods are switched on and off
 * around requests.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.EventParticipationDetail;
import com.calrelin.app.data.races.EventStatsResponse;

import java.text.ParseException;
import java.util.List;

public interface BadgeDetailView {

    void initializedEventParticipatDetails(EventStatsResponse entity, String serverTime) throws ParseException;

    /**
     * currentUser receives the same userId the presenter used for the stats request.
     */
    void initializedPersonalParticipatDetails(UserStatsResponse entity, String serverTime, String currentUser) throws ParseException;

    void populateEventParticipantDetails(List<EventParticipationDetail> eventParticipationDetails);

    void displayProgress(boolean isShow);

    void showProgress(boolean isShow);

    void updateParticipationResult(String message);

}
