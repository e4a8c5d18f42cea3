/*
 * Turns a carried value back into an ordinal: 3 gives 2, and 0, meaning null, throws a
 * NullPointerException.
 */
package enums;

/**
 * Enum values are carried as ordinal + 1, with 0 for null.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
