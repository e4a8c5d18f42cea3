package app.callback;

/**
 * Callback taking two values plus a continuation, so it may suspend.
 */
public interface Step extends e6.a_2 {

    Object run(Object a, Object b, k6.b_2 continuation);

}
