/*
 * Holds the locals and resume point of a suspended fetchUserStats call: label records where to
 * resume, result receives the value handed back on resumption, and the two Ref fields carry values
 * across suspension points.
 */
package app.event.model;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel;

// Suspension state for BadgeViewModel.fetchUserStats.
public final class FetchUserStatsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BadgeViewModel viewModelRef;
    public kotlin.jvm.internal.Ref.ObjectRef firstStep;
    public kotlin.jvm.internal.Ref.ObjectRef secondStep;
    public Object result;
    public int label;
    public final BadgeViewModel model;

    public FetchUserStatsContinuation(BadgeViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks the
        // call as a resumption, so the suspend function reuses this continuation instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return BadgeViewModel.fetchUserStats(model, 0L, null, this);
    }
}
