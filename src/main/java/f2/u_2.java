package f2;

import com.facebook.LoggingBehavior;
import com.facebook.internal.Logger;

/**
 * The Facebook SDK's logger.
 */
public final class u_2 {

    public static void j(LoggingBehavior behavior, String tag, String format, Object[] args) {
        Logger.Companion.log(behavior, tag, format, args);
    }
}
