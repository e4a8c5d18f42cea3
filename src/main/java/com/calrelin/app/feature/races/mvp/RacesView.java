/*
 * Callbacks for the races screen: receive a page of events and toggle either of two progress
 * indicators.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.races.EventDto;

import java.util.List;

public interface RacesView {
    void populateEvent(List<EventDto> eventDtoList);
    void displayProgress(boolean progress);

    void displayProgressRace(boolean progress);
}
