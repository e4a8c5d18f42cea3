/*
 * Holds the suspended state of PostFeedViewModel.emitLoadingDelayed, with L$0 keeping the saved
 * view model and label keeping the resume point.
 */
package app.dashboard.postfeed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;

public final class LoadFeedContinuation extends ContinuationImpl {
    public final PostFeedViewModel $model;
    public PostFeedViewModel L$0;
    public int label;
    public Object result;

    public LoadFeedContinuation(PostFeedViewModel postFeedViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$model = postFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells emitLoadingDelayed that it is being resumed with result, so
        // it continues from the saved point using this same object.
        this.label |= Integer.MIN_VALUE;
        return PostFeedViewModel.emitLoadingDelayed(this.$model, this);
    }
}
