/*
 * Holds the suspended state of PostFeedViewModel.submitPost: the L$ fields keep its saved locals,
 * and label keeps its resume point between suspensions.
 */
package app.dashboard.postfeed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.StateHolder;

import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;

public final class FeedUpdateContinuation extends ContinuationImpl {
    public final PostFeedViewModel $model;
    public PostFeedViewModel L$0;
    public Object L$1;
    public StateHolder L$2;
    public int label;
    public Object result;

    public FeedUpdateContinuation(PostFeedViewModel postFeedViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$model = postFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so submitPost reuses this
        // object instead of starting over with a new one.
        this.label |= Integer.MIN_VALUE;
        return PostFeedViewModel.submitPost(this.$model, null, null, this);
    }
}
