/*
 * Writes a DayTotalDistance into the feed header's total-distance text. As a Combiner, combine
 * builds a fresh updater for each incoming value through create and runs invokeSuspend on it at
 * once. Each value therefore has its own instance and value is never shared between emissions.
 */
package app.activityfeed;

import android.widget.TextView;

import kotlin.Unit;

import app.callback.Combiner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class HeaderUpdater extends SuspendLambda implements Combiner {
    public Object value;
    public final ActivityFeedFragment fragment;

    public HeaderUpdater(ActivityFeedFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HeaderUpdater updater = new HeaderUpdater(this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        DayTotalDistance current = (DayTotalDistance) this.value;
        // A null value, or one whose totalDistance is null, leaves the current header text
        // unchanged.
        DayTotalDistance it = current instanceof DayTotalDistance ? current : null;
        if (it != null) {
            String totalDistance = it.totalDistance;
            if (totalDistance != null) {
                ((TextView) this.fragment.getBinding().textTotalDistance).setText(totalDistance);
            }

        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        DayTotalDistance distance = (DayTotalDistance) value;
        HeaderUpdater updater = (HeaderUpdater) this.create(distance, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as a successful result, so throwOnFailure lets it through.
        updater.invokeSuspend(unit);
        return unit;
    }

}
