/*
 * Callbacks for the participant list: progress on or off, and the filtered participants.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.profile.UserProfile;

import java.util.List;

public interface ParticipantView {
    void displayProgress(boolean show);

    void populateParticipants(List<UserProfile> participants);
}
