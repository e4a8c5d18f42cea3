/*
 * Stores one object of any type, unchanged, for a click listener to read.
 */
package shared;

/**
 * Carries one object to a click listener.
 */
public final class SharedHandle {
    public final Object payload;

    public SharedHandle(Object payload) {
        this.payload = payload;
    }
}
