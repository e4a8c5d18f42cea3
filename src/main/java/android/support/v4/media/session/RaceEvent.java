package android.support.v4.media.session;

/**
 * Base of the events a race screen sends to its view model.
 */
public abstract class RaceEvent {
}
