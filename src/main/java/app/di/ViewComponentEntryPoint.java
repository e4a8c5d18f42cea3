package app.di;

/**
 * Entry point the activity component offers to view components.
 */
public interface ViewComponentEntryPoint {
}
