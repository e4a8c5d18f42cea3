package app.event.model;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block the stats handler launches in the screen's lifecycle scope: it runs the progress
 * animation (badgeDetailInitCall) to its end.
 */
public final class BadgeDetailInitCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BadgeDetailActivity activity;

    public BadgeDetailInitCall(BadgeDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BadgeDetailInitCall(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BadgeDetailInitCall) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 starts the animation; label 1 is the resumption once it has run.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object done = BadgeDetailInitCallKt.badgeDetailInitCall(this.activity, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
