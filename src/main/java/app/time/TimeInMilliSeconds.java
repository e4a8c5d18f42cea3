/*
 * Non-instantiable holder of a single int constant whose value is zero.
 */
package app.time;

/**
 * Time in milliseconds; TimeConstants reads its zero index when it loads.
 */
public final class TimeInMilliSeconds {

    // Zero index.
    public static final int ZERO_INDEX = 0;

    private TimeInMilliSeconds() {
    }
}
