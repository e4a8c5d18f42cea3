package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ScrollController.scroll that holds the layout manager and scroller across
 * suspensions. When resumed, invokeSuspend stores the result, sets the top bit of resultFlags, and
 * calls scroll again with this continuation.
 */
public final class ScrollContinuation extends ContinuationImpl {
    public LinearLayoutManager layoutManager;
    public final ScrollController owner;
    public SlowSmoothScroller scroller;
    public Object result;
    public int resultFlags;

    public ScrollContinuation(ScrollController scrollController, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = scrollController;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.owner.scroll((LinearLayoutManager) null, 0, 0.0f, this);
    }
}
