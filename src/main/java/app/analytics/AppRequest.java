package app.analytics;

import app.event.UiEvent;

/**
 * Base of the requests the badge screens send to their view model: stats, participations and the
 * decline of a submitted run.
 */
public abstract class AppRequest extends UiEvent {
}
