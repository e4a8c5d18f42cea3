/*
 * Callback taking two values and a Kotlin continuation, returning a single result.
 */
package app.callback;

public interface Step extends kotlin.Function<Object> {

    Object run(Object a, Object b, kotlin.coroutines.Continuation continuation);

}
