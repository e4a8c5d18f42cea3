/*
 * Keeps one shared FacebookLogger in a static field, and the class itself cannot be instantiated.
 */
package app.core.util;

/**
 * Holds the Facebook SDK logger.
 */
public final class FacebookLoggerHolder {
    public static final FacebookLogger LOGGER = new FacebookLogger();

    private FacebookLoggerHolder() {
    }
}
