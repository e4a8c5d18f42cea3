/*
 * Callbacks for the countdown fields and the list of joined runners.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.profile.UserProfile;

import java.util.List;

public interface RaceDetailsView {
    /**
     * isStart is true while the countdown is running and false when the event has already started
     * or the timer failed.
     */
    void setCountDownTimer(String days, String hours, String minutes, String secondsPart, boolean isStart);

    void populateJoinedRunner(List<UserProfile> usernames);
}
