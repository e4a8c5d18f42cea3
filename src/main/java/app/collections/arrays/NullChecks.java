/*
 * Static pass-throughs to Kotlin's Intrinsics, so Java code makes the same checks as compiled
 * Kotlin code. Each method only delegates.
 */
package app.collections.arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks that compiled Kotlin code makes, under the name its callers use.
 */
public final class NullChecks {
    /**
     * Private constructor: only the static methods are used.
     */
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-aware equality: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
