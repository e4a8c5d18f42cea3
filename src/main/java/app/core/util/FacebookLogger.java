/*
 * Forwards a log call, with its format string and arguments, to the Facebook SDK's Logger
 * companion.
 */
package app.core.util;

import com.facebook.LoggingBehavior;
import com.facebook.internal.Logger;

/**
 * The Facebook SDK's logger.
 */
public final class FacebookLogger {

    public static void log(LoggingBehavior behavior, String tag, String format, Object[] args) {
        Logger.Companion.log(behavior, tag, format, args);
    }
}
