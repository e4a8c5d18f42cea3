package app.callback;

/**
 * Callback that maps one value to another.
 */
public interface Transform extends e6.a_2 {

    Object transform(Object o);

}
