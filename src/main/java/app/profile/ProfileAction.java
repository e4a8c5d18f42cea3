package app.profile;

/**
 * Base of the profile screen's states: each holds the result of one request.
 */
public abstract class ProfileAction {
}
