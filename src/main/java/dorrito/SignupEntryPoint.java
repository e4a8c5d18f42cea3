package dorrito;

/**
 * Entry point of the fragment component (app.di.ActivityComponent) that the sign-up screen casts
 * its generated component to.
 */
public interface SignupEntryPoint {
}
