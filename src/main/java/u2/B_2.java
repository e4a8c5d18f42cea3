package u2;

import app.core.util.FacebookLogger;

/**
 * Holds the Facebook SDK logger.
 */
public final class B_2 {
    public static final FacebookLogger c = new FacebookLogger();

    private B_2() {
    }
}
