package app.collections.arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null checks, under the name the preference classes call.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
