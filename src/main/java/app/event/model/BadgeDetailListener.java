/*
 * Callback that a run list screen implements. Only onStatusUpdate has to be written, since the
 * id-taking defaults forward to it.
 */
package app.event.model;

/**
 * A screen listing submitted runs: told when the user confirms declining one, by its id.
 */
public interface BadgeDetailListener {

    void onStatusUpdate(long id);

    /**
     * Confirming a decline goes straight to onStatusUpdate with the same id.
     */
    default void onConfirmed(long id) {
        onStatusUpdate(id);
    }

    // y4: members for personal details
    /** Sends the decline of the run with this id; the personal stats screen does it itself. */
    default void requestStatus(long id) {
        onStatusUpdate(id);
    }

    /** Told when the user picks another year in the screen's year spinner. */
    default void onYearSelected(String year) {
    }
}
