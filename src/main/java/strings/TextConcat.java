/*
 * Joins a string and any value. Java writes a null on either side as the text null.
 */
package strings;

/**
 * Joins texts into one.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
