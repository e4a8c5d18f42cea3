package app.activityfeed;

/**
 * The activity feed tab's view of its component, through which it gets its adapter.
 */
public interface ProfileRepository {
}
