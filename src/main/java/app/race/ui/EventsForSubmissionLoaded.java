/*
 * An immutable UI state holding a raw List, stored exactly as passed in, with no copy and no null
 * check.
 */
package app.race.ui;

import java.util.List;

/**
 * The events a run can be submitted to, for the submit screen's rows (SubmitDetailsUpdate); the
 * list may be null.
 */
public final class EventsForSubmissionLoaded extends UiState {
    public final List events;

    public EventsForSubmissionLoaded(List events) {
        this.events = events;
    }
}
