package f2;

/**
 * Lock object guarding the creation of the token manager.
 */
public final class i_2 {
}
