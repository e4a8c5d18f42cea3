package loginui;

/**
 * Entry point of the fragment component (app.di.ActivityComponent) that the log-in screen casts its
 * generated component to.
 */
public interface LoginEntryPoint {
}
