package app.race.ui;

import android.support.v4.media.session.RaceEvent;

/**
 * Base of the race requests (event, packages, participants, registration ...).
 */
public abstract class RaceRequestEvent extends RaceEvent {
}
