package app.callback;

/**
 * Marker callback with no method of its own beyond e6.a_2.
 */
public interface Action extends e6.a_2 {

}
