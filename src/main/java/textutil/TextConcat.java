/*
 * Joins values the same way as the text package's TextConcat. The StringBuilder form appends value
 * and suffix to the builder and returns all of its content.
 */
package textutil;

/**
 * Joins texts; a StringBuilder first argument gets the rest appended.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
