/*
 * The private constructor keeps INSTANCE the only one, so identity checks find it.
 */
package app.splash;

/**
 * Marker sent in place of a null value.
 */
public final class NullValueMarker {
    public static final NullValueMarker INSTANCE = new NullValueMarker();

    private NullValueMarker() {
    }
}
