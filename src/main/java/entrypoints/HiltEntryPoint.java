package entrypoints;

/**
 * Entry point the activity component offers to the app's screens.
 */
public interface HiltEntryPoint {
}
