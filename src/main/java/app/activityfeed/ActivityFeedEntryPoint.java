package app.activityfeed;

/**
 * Entry point of the activity feed tab; the activity component implements it.
 */
public interface ActivityFeedEntryPoint extends ProfileRepository {
}
