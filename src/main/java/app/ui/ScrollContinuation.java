package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.coroutines.ContinuationBase;

public final class ScrollContinuation extends ContinuationBase {
    public LinearLayoutManager layoutManager;
    public final ScrollController owner;
    public SlowSmoothScroller scroller;
    public Object result;
    public int resultFlags;

    public ScrollContinuation(ScrollController scrollController, ContinuationBase completion) {
        super(completion);
        this.owner = scrollController;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resumed call, so scroll reads the saved state instead of
        // starting again.
        this.resultFlags |= 0x80000000;
        // Arguments are placeholders; scroll takes its state from this continuation.
        return this.owner.scroll((LinearLayoutManager) null, 0, 0.0f, this);
    }
}
