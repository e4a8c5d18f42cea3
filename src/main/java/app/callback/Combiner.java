package app.callback;

/**
 * Callback that merges two values into one.
 */
public interface Combiner extends kotlin.Function<Object> {

    Object combine(Object a, Object b);

}
