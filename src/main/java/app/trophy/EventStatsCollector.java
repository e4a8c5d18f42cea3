/*
 * Suspend lambda that takes one event-stats response and writes its totals into the views of the
 * My Trophy screen. It shows pace with a /KM suffix, distance to two decimals with a KM suffix,
 * and the run total under a fixed "Trophies Count" label. create makes a new instance for each
 * emitted value and stores that value in stats, and invokeSuspend then reads it on that same
 * instance. invoke runs the two steps in order and returns Unit.
 */
package app.trophy;

import android.widget.TextView;

import app.databinding.ActivityPersonalDetailBinding;
import app.ui.DurationFormatter;
import com.app.calrelin.data.event.EventStatsResponse;
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity;
import app.core.util.SharedHelpers;

import java.text.DecimalFormat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EventStatsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object stats;
    public final MyTrophyActivity activity;

    public EventStatsCollector(MyTrophyActivity myTrophyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = myTrophyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventStatsCollector eventStatsCollector = new EventStatsCollector(this.activity, continuation);
        // The emitted value is kept here for invokeSuspend, which casts it to EventStatsResponse,
        // so a value of any other type fails with a ClassCastException there.
        eventStatsCollector.stats = obj;
        return eventStatsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        EventStatsResponse eventStatsResponse = (EventStatsResponse) this.stats;
        int initialFlag = MyTrophyActivity.initialFlag;
        MyTrophyActivity myTrophyActivity = this.activity;
        ActivityPersonalDetailBinding binding = myTrophyActivity.getBinding();
        // The code only checks that decimalFormatManager has been set and does not use it below,
        // but if it is unset the whole update stops before the first view changes.
        if (myTrophyActivity.decimalFormatManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decimalFormatManager");
            throw null;
        }
        binding.paceText.setText(SharedHelpers.concat(DurationFormatter.formatDuration(eventStatsResponse.getTotalPace()), "/KM"));
        ActivityPersonalDetailBinding binding2 = myTrophyActivity.getBinding();
        // The pattern ###0.00 always shows two decimals and at least one integer digit: 5.0
        // becomes "5.00 KM" and 12.346 becomes "12.35 KM".
        binding2.distanceText.setText(SharedHelpers.concat(new DecimalFormat("###0.00").format(eventStatsResponse.getTotalDistance()), " KM"));
        // The label is fixed text, and the count set next to it is getTotalRun() followed by one
        // space.
        myTrophyActivity.getBinding().countLabelText.setText("Trophies Count");
        ((TextView) myTrophyActivity.getBinding().countText).setText(eventStatsResponse.getTotalRun() + " ");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((EventStatsCollector) create((EventStatsResponse) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }
}
