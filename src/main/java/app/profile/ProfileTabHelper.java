package app.profile;

/**
 * Helper the profile screen creates for itself when it is attached; the screen keeps it but calls
 * nothing on it.
 */
public final class ProfileTabHelper {
}
