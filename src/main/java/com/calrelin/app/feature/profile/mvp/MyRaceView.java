/*
 * Receives pages of joined events, and the on or off state of the two progress indicators that the
 * presenter sets.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.races.JoinedEvent;

import java.util.List;

public interface MyRaceView {

    void populateEvent(List<JoinedEvent> events);

    void displayProgress(boolean isShow);

    void displayProgressRace(boolean isShow);

}
