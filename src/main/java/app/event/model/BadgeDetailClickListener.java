/*
 * Handles the four buttons of the badge detail screen with one listener class, where an action
 * code picks which screen opens. As the stats collector wires them, 0 is the submit button, 1
 * share, 2 registered and 3 the asset button; every code above 2 falls into the digital-asset
 * branch. Each branch reads the activity's state at click time, not when the listener is built.
 */
package app.event.model;

import android.content.Intent;
import android.view.View;

import com.app.calrelin.data.event.EventStatsResponse;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity;
import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity;
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import app.ui.DurationFormatter;

public final class BadgeDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0, 1 and 2 have their own case, and every other value
     * opens the asset screen.
     */
    public final int action;
    public final BadgeDetailActivity activity;

    public BadgeDetailClickListener(BadgeDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BadgeDetailActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultState = BadgeDetailActivity.DEFAULT_STATE;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SubmitDetailsActivity.class));
                return;
            }
            case 1: {
                int defaultState = BadgeDetailActivity.DEFAULT_STATE;
                Intent intent = new Intent(activity, ShareOverlayActivity.class);
                // Two decimals and no grouping, so 5.0 becomes "5.00 KM" and 1234.5 becomes
                // "1234.50 KM".
                NumberFormat decimalFormat = new DecimalFormat("###0.00");
                EventStatsResponse distanceStats = activity.userStatsResponse;
                // If stats have not arrived yet (userStatsResponse still null), the click throws
                // UninitializedPropertyAccessException naming that property and opens nothing.
                if (distanceStats != null) {
                    intent.putExtra("distance", decimalFormat.format(distanceStats.getTotalDistance()) + " KM");
                    // decimalFormatManager must also be set before sharing, even though the pace
                    // text itself comes from DurationFormatter.
                    if (activity.decimalFormatManager != null) {
                        EventStatsResponse paceStats = activity.userStatsResponse;
                        if (paceStats != null) {
                            intent.putExtra("pace", DurationFormatter.formatDuration(paceStats.getTotalPace()) + " /KM");
                            EventStatsResponse runStats = activity.userStatsResponse;
                            if (runStats != null) {
                                intent.putExtra("totalRun", String.valueOf(runStats.getTotalRun()));
                                // category is the value the stats collector copies from the stats
                                // response; primaryProgress is passed as the activity currently
                                // holds it.
                                intent.putExtra("progress", activity.primaryProgress);
                                intent.putExtra("category", activity.category);
                                intent.putExtra("eventName", activity.getEvent().getName());
                                intent.putExtra("eventType", activity.getEvent().getEventType());
                                activity.startActivity(intent);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("userStatsResponse");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userStatsResponse");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("decimalFormatManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userStatsResponse");
                throw null;
            }
            case 2: {
                int defaultState = BadgeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Carries the same event id extra as the asset branch, plus the hideRegistration
                // flag set to true.
                Intent intent = new Intent(activity, RegisteredDetailsActivity.class);
                intent.putExtra("eventId", activity.getEvent().getEventId());
                intent.putExtra("hideRegistration", true);
                activity.startActivity(intent);
                return;
            }
            default: {
                int defaultState = BadgeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for action 3 (the asset button) and for any other unlisted code; opens
                // the digital asset screen for the current event id.
                Intent intent = new Intent(activity, DigitalAssetActivity.class);
                intent.putExtra("eventId", activity.getEvent().getEventId());
                activity.startActivity(intent);
                return;
            }
        }
    }
}
