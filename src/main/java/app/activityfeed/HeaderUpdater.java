package app.activityfeed;

import android.widget.TextView;

import app.lang.Unit;

import app.callback.Combiner;

import app.coroutines.Continuation;

import app.coroutines.impl.SuspendBlock;

import app.runtime.ResultHelper;

public final class HeaderUpdater extends SuspendBlock implements Combiner {
    public Object value;
    public final ActivityFeedFragment fragment;

    public HeaderUpdater(ActivityFeedFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        HeaderUpdater updater = new HeaderUpdater(this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        DayTotalDistance current = (DayTotalDistance) this.value;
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
        HeaderUpdater updater = (HeaderUpdater) this.create((Continuation) continuation, distance);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

}
