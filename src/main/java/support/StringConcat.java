/*
 * Joins three values in order; a null anywhere appears as the text null.
 */
package support;

/**
 * Joins three texts into one.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }
}
