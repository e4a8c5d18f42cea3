package app.callback;

/**
 * Callback that merges two values into one.
 */
public interface Combiner extends kotlin.jvm.functions.Function2<Object, Object, Object> {

    Object combine(Object a, Object b);

    /**
     * Called as a two-argument function (a suspend block and its continuation), it combines.
     */
    @Override
    default Object invoke(Object a, Object b) {
        return combine(a, b);
    }

}
