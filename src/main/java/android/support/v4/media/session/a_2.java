package android.support.v4.media.session;

/**
 * Base of the race requests (event, packages, participants, registration ...).
 */
public abstract class a_2 extends RaceEvent {
}
