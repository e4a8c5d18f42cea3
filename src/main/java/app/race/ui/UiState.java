/*
 * Abstract base with two optional one-shot messages; IDLE is one shared anonymous instance, so a
 * check for it can compare by identity.
 */
package app.race.ui;

/**
 * Base of the states the race view model hands to the race details and registered details
 * screens (event, participants, counts, interest, countdown ...).
 */
public abstract class UiState {
    /** Nothing loaded yet. */
    public static final UiState IDLE = new UiState() {
    };

    /** For the submit screen: an error text to show, and a text to finish with (as "pos"). */
    public ScreenMessage message;
    /**
     * Both fields start null; since IDLE is shared, a message set on it is seen by every holder of
     * IDLE.
     */
    public ScreenMessage custom;
}
