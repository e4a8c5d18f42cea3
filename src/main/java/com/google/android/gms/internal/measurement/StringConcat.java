/*
 * Mutates the builder it is given. For a builder holding "Run(km=5, pace=" with value 6 and suffix
 * ")", it returns "Run(km=5, pace=6)".
 */
package com.google.android.gms.internal.measurement;

/**
 * Finishes a data class's text: appends the last value and the suffix.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
