package events;

import app.event.UiEvent;

/**
 * Base of the member lists' events: the search text and the date range.
 */
public abstract class MemberEvent extends UiEvent {
}
