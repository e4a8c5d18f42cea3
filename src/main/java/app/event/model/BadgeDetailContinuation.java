/*
 * Holds the resume state for the activity's suspending animateProgress call, which re-enters with
 * this object.
 */
package app.event.model;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BadgeDetailContinuation extends ContinuationImpl {
    public BadgeDetailActivity savedActivity;
    public int counter;
    public Object result;
    public int state;
    public final BadgeDetailActivity activity;

    public BadgeDetailContinuation(BadgeDetailActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before animateProgress is re-entered with this same object
        // and the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.activity.animateProgress(this.activity, this);
    }
}
