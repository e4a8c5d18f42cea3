package Y5;

/**
 * Entry point the activity component offers to the view model factories.
 */
public interface a_2 {
}
