package trophy;

/**
 * Injector of one activity; the activity component (app.di.ActivityComponentImpl) implements it through entry.EntryInjector.
 */
public interface TrophyShareActivityInjector {
}
