package auth.login.ui;

/**
 * Entry point of the hand-written fragment component (app.di.ActivityComponent); fragments cast their generated component to it.
 */
public interface AuthEntryPoint {
}
