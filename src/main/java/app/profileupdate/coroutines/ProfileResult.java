package app.profileupdate.coroutines;

/**
 * Base of the profile editor's loaded data: the user's profile or the user's address.
 */
public abstract class ProfileResult {
}
