/*
 * Base class with a static helper that returns normally for a success value and throws for a
 * failure.
 */
package app.analytics;

import kotlin.ResultKt;

/**
 * Base of the race result screen's actions (search, filter, sort, category, claim check).
 */
public abstract class UiAction {

    /**
     * Rethrows the failure a resumed coroutine result carries.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
