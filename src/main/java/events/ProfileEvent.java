package events;

import app.event.UiEvent;

/**
 * Base of the profile screens' events: loads of a profile and its counts, follows, post actions,
 * and the profile editor's requests.
 */
public abstract class ProfileEvent extends UiEvent {
}
