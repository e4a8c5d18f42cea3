/*
 * Single-method callback that maps one object to one result object.
 */
package app.callback;

public interface Transform extends kotlin.Function<Object> {

    Object transform(Object o);

}
