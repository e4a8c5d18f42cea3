package host;

/**
 * The screen an adapter reports its rows' actions to.
 */
public interface CallbackHost {
}
