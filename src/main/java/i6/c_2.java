package i6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step that adds one element to a coroutine context.
 */
public final class c_2 implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final c_2 o = new c_2();

    private c_2() {
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        return acc.plus(element);
    }
}
