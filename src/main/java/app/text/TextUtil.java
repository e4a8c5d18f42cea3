/*
 * Static helper that joins a string with any value's text form; a null part becomes "null".
 */
package app.text;

/**
 * Joins two texts into one.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
