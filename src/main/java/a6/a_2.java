package a6;

/**
 * Entry point the activity component offers to view components.
 */
public interface a_2 {
}
