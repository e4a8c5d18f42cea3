package app.event.model;

/**
 * Told when a submitted run is declined from its detail dialog.
 */
public interface BadgeDetailListener {
    void onStatusUpdate(long id);

    /** The detail dialog's confirm button hands over the run's id. */
    default void onConfirmed(long id) {
        onStatusUpdate(id);
    }
}
