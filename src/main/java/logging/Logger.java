/*
 * Sets the tag on Timber again before every message, because a Timber tag applies only to the next
 * log call. Messages are logged at debug level.
 */
package logging;

import timber.log.Timber;

/**
 * A debug log with a fixed tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void log(String message, Object... args) {
        Timber.tag(this.tag).d(message, args);
    }
}
