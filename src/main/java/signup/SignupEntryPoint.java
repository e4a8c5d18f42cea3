package signup;

/**
 * Entry point of the hand-written fragment component (app.di.ActivityComponent); fragments cast their generated component to it.
 */
public interface SignupEntryPoint {
}
