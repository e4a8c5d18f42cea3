/*
 * Exposes one fixed HTTP client timeout.
 */
package httputil;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * The HTTP client's timeout in milliseconds, checked the way OkHttp checks a duration. The
 * code does not keep the number of seconds; 10 is OkHttp's own default.
 */
public final class Durations {
    private static final long TIMEOUT = 10;

    private Durations() {
    }

    /**
     * Converts the fixed 10 into milliseconds using the given unit: SECONDS gives 10000 and
     * MILLISECONDS gives 10.
     */
    public static int timeout(TimeUnit unit) {
        return Util.checkDuration("timeout", TIMEOUT, unit);
    }
}
