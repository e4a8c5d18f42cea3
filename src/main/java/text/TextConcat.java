/*
 * Joins values into strings in two ways. The String overloads build a new string, while the
 * StringBuilder overloads change the builder passed in.
 */
package text;

/**
 * Joins texts; a StringBuilder first argument gets the rest appended.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        // sb keeps what is appended, and the result is the whole of sb, earlier content included:
        // a builder holding "a", with value 5 and suffix "b", gives "a5b".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /**
     * The number between the prefix and the suffix.
     */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Text of an enum value carried as ordinal + 1: "null" for 0, else the ordinal.
     */
    public static String enumName(int value) {
        // For example, 3 gives "2" and 1 gives "0".
        return value == 0 ? "null" : String.valueOf(value - 1);
    }
}
