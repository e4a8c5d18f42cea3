package activitymodules;

/**
 * The activity-scope module; its bindings are written out in app.di.DependencyProvider.
 */
public final class ActivityModule {
}
