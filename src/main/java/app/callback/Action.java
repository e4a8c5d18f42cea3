package app.callback;

/**
 * Marker callback with no method of its own beyond kotlin.Function.
 */
public interface Action extends kotlin.Function<Object> {

}
