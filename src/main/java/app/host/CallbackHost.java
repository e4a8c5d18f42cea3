package app.host;

/**
 * The screen a dialog reports its answer to, such as the date a date picker confirms.
 */
public interface CallbackHost {
}
