/*
 * Fills the personal detail screen from each stats emission, and only a UserStatsResult with a
 * non-null response changes the screen. It writes pace, distance and run count, tells the
 * spinner's adapter its data changed and sets a SpinnerSelectionListener with code 1 on the
 * spinner. The activity's formatter and mAdapter must both be set first, or the emission throws.
 */
package app.event.model;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.calrelin.data.profile.UserStatsResponse;
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity;
import app.core.util.SharedHelpers;

import java.text.DecimalFormat;

import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.app.calrelin.feature.dashboard.badge.ActivityPersonalDetailBinding;
import kotlin.ResultKt;
import app.ui.DurationFormatter;

public final class PersonalDetailStatsCollector extends SuspendLambda implements Combiner {
    /**
     * The StatsResult this copy handles, set by create before invokeSuspend runs.
     */
    public Object value;
    public final PersonalDetailActivity activity;

    public PersonalDetailStatsCollector(PersonalDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** The handler as the stats collector hands it to collectLatest. */
    public PersonalDetailStatsCollector(PersonalDetailActivity activity) {
        this(activity, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Makes a fresh collector for each emission, sharing only the activity.
        PersonalDetailStatsCollector collector = new PersonalDetailStatsCollector(this.activity, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StatsResult statsResult = (StatsResult) this.value;
        if (statsResult instanceof UserStatsResult) {
            UserStatsResponse userStatsResponse = ((UserStatsResult) statsResult).userStatsResponse;
            // Other StatsResult types and a null response return Unit without touching the views.
            if (userStatsResponse != null) {
                int defaultFlag = PersonalDetailActivity.DEFAULT_FLAG;
                PersonalDetailActivity activity = this.activity;
                ActivityPersonalDetailBinding binding = activity.getBinding();
                if (activity.formatter != null) {
                    binding.paceText.setText(SharedHelpers.concat(DurationFormatter.formatDuration(userStatsResponse.getTotalPace()), " /KM"));
                    // Distance keeps two decimals with no grouping, so 5.0 shows as "5.00 KM" and
                    // 12.5 as "12.50 KM".
                    activity.getBinding().distanceText.setText(SharedHelpers.concat(new DecimalFormat("###0.00").format(userStatsResponse.getTotalDistance()), " KM"));
                    activity.getBinding().runLabel.setText("No. of Run");
                    ((TextView) activity.getBinding().runCountText).setText(userStatsResponse.getTotalRun() + " ");
                    ArrayAdapter adapter = activity.mAdapter;
                    if (adapter != null) {
                        // Redraws the spinner's items first; each emission then installs a new
                        // listener in place of the one before.
                        adapter.notifyDataSetChanged();
                        ((Spinner) activity.getBinding().spinner).setOnItemSelectedListener(new SpinnerSelectionListener(1, activity));
                    } else {
                        // An unset mAdapter throws here, after the text views have already been
                        // updated.
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    // Thrown when formatter is unset, under the property name
                    // decimalFormatManager; no view has changed yet at this point.
                    Intrinsics.throwUninitializedPropertyAccessException("decimalFormatManager");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.callback.Combiner
    public final Object combine(Object value, Object continuation) {
        StatsResult statsResult = (StatsResult) value;
        PersonalDetailStatsCollector collector = (PersonalDetailStatsCollector) create(statsResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the result; it never suspends.
        collector.invokeSuspend(unit);
        return unit;
    }
}
