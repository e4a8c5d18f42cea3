/*
 * Plain string concatenation of three parts, where a null middle part prints as null: "x", null,
 * "y" gives "xnully".
 */
package formatting;

/**
 * Joins texts into one.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }
}
