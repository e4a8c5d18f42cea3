/*
 * Stateless singleton function that merges one coroutine context element into an accumulated
 * context, for use as the step of a fold.
 */
package app.core.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step that adds one element to a coroutine context.
 */
public final class ContextPlusFold implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextPlusFold INSTANCE = new ContextPlusFold();

    private ContextPlusFold() {
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        // plus replaces any element of acc with the same key, so when keys collide the later
        // element wins.
        return acc.plus(element);
    }
}
