/*
 * Starting from "" forces string concatenation, so join(1, 2, 3) gives "123", not 6, and a null
 * part appears as "null".
 */
package com.google.android.gms.internal.measurement;

/**
 * Joins three parts into one text.
 */
public final class StringJoin {

    private StringJoin() {
    }

    public static String join(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
