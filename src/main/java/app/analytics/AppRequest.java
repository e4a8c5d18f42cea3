/*
 * Request base class that also carries two static geometry helpers: rounding to a pixel and the
 * distance between two points.
 */
package app.analytics;

import app.event.UiEvent;

/**
 * Base of the requests the badge screens send to their view model: stats, participations and the
 * decline of a submitted run.
 */
public abstract class AppRequest extends UiEvent {
    // y6: members for the code pattern detector
    /** Rounds half up to the nearest whole pixel. */
    public static int round(float value) {
        // The cast truncates toward zero after the shift: 2.5 gives 3, -2.5 gives -3, and -2.4
        // gives -2.
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /** The straight-line distance between two points. */
    public static float distance(float fromX, float fromY, float toX, float toY) {
        double dx = fromX - toX;
        double dy = fromY - toY;
        // Computed in double: (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
