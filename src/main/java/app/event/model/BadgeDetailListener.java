package app.event.model;

/**
 * A screen listing submitted runs: told when the user confirms declining one, by its id.
 */
public interface BadgeDetailListener {

    void onStatusUpdate(long id);

    default void onConfirmed(long id) {
        onStatusUpdate(id);
    }
}
