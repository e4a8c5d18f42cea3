/*
 * Wraps one Facebook AppEventsLogger, created up front for the given context and application id.
 * logEvent swaps its arguments into the SDK's name-first order, so callers pass the parameters
 * first.
 */
package logging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Logs Facebook app events for an application id (null: the SDK's own).
 */
public final class EventLogger {
    public final AppEventsLogger logger;

    public EventLogger(Context context, String applicationId) {
        this.logger = AppEventsLogger.newLogger(context, applicationId);
    }

    public final void logEvent(Bundle parameters, String eventName) {
        logger.logEvent(eventName, parameters);
    }
}
