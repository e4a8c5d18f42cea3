/*
 * Wraps a text with a consumed flag, so the same message object can be read many times while only
 * one read yields the text.
 */
package app.race.ui;

/**
 * A text a screen shows once: consume() hands it out the first time and null after that.
 */
public final class ScreenMessage {
    public final String text;
    private boolean consumed;

    public ScreenMessage(String text) {
        this.text = text;
    }

    /** True until the text has been handed out. */
    public boolean isActivityAlive() {
        return !consumed;
    }

    public String consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        // A null text gives null even on this first call, though it still counts as consumed.
        return text;
    }
}
