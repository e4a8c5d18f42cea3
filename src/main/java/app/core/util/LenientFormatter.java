/*
 * Builds messages without ever failing on a mismatch between placeholders and arguments.
 */
package app.core.util;

/**
 * Message formatting for the index checks: each "%s" takes the next argument in turn, and any
 * arguments left over are listed in square brackets after the text.
 */
public final class LenientFormatter {

    private LenientFormatter() {
    }

    public static String format(String template, Object... args) {
        // String.valueOf turns a null template into the text "null" instead of failing.
        String text = String.valueOf(template);
        if (args == null) {
            // A null argument array is shown as a single marker argument.
            args = new Object[] {"(Object[])null"};
        }
        // Capacity guess: the template length plus about 16 characters per argument.
        StringBuilder out = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int used = 0;
        while (used < args.length) {
            int at = text.indexOf("%s", start);
            // There are fewer %s markers than arguments, so the loop stops and the rest are listed
            // below.
            if (at == -1) {
                break;
            }
            out.append(text, start, at).append(args[used++]);
            start = at + 2;
        }
        // Copies the text after the last filled marker, so unused %s stay literal: format("a %s b
        // %s", 1) gives "a 1 b %s".
        out.append(text, start, text.length());
        if (used < args.length) {
            // Example: format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
            out.append(" [").append(args[used++]);
            while (used < args.length) {
                out.append(", ").append(args[used++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
