package f2;

import com.facebook.LoggingBehavior;

/**
 * The Facebook SDK's logging behaviours the program logs under.
 */
public final class M {
    public static final LoggingBehavior APP_EVENTS = LoggingBehavior.APP_EVENTS;

    private M() {
    }
}
