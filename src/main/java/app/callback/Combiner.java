package app.callback;

/**
 * Callback that merges two values into one.
 */
public interface Combiner extends e6.a_2 {

    Object combine(Object a, Object b);

}
