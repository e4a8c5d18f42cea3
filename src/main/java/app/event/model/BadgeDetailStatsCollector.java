/*
 * Renders the badge detail screen when event stats arrive, and only an EventStatsResult with a
 * non-null response does anything. It stores the stats on the activity, enables submit once the
 * event has started, loads the badge image (grey unless the status is Completed) and fills the
 * pace, distance, category and run figures. It turns distances into whole percentages of the
 * target taken from the category name, launches the init call and wires the four buttons to
 * BadgeDetailClickListener codes 0 to 3. Live events then hide the progress, category and share
 * views. Both dateConverter and decimalFormatManager must be set on the activity first.
 */
package app.event.model;

import android.view.View;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinoyfitness.common.DistanceProgress;
import com.app.calrelin.data.event.EventStatsResponse;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;
import app.core.util.SharedHelpers;

import java.text.DecimalFormat;
import java.util.Date;

import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import databinding.ActivityBadgeDetailBinding;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.ui.DateUtils;
import app.ui.DurationFormatter;

public final class BadgeDetailStatsCollector extends SuspendLambda implements Combiner {
    /**
     * The StatsResult this copy handles, set by create.
     */
    public Object value;
    public final BadgeDetailActivity activity;

    public BadgeDetailStatsCollector(BadgeDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** A handler to be handed to collectLatest; each value gets its own copy through create. */
    public BadgeDetailStatsCollector(BadgeDetailActivity activity) {
        this(activity, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BadgeDetailStatsCollector collector = new BadgeDetailStatsCollector(this.activity, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean before;
        ResultKt.throwOnFailure(result);
        // Cast without a check, so a value that is not a StatsResult fails with
        // ClassCastException.
        StatsResult statsResult = (StatsResult) this.value;
        if (statsResult instanceof EventStatsResult) {
            EventStatsResponse eventStatsResponse = ((EventStatsResult) statsResult).eventStatsResponse;
            // Other result types, or a null response, leave the screen untouched.
            if (eventStatsResponse != null) {
                Timber.d("setEventStats");
                BadgeDetailActivity activity = this.activity;
                // Stored before anything else; the share listener reads it at click time and
                // throws if it is still null.
                activity.userStatsResponse = eventStatsResponse;
                ActivityBadgeDetailBinding binding = activity.getBinding();
                if (activity.dateConverter != null) {
                    // Submit is enabled only when the event's start, parsed as yyyy-MM-dd HH:mm,
                    // is strictly before now.
                    if (DateUtils.parseDate("yyyy-MM-dd HH:mm", activity.getEvent().getStartDate()).before(new Date())) {
                        before = true;
                    } else {
                        before = false;
                    }
                    ((Button) binding.submitButton).setEnabled(before);
                    String badgePath = activity.getEvent().getBadgePath();
                    // With no badge path there is no image load and no color filter.
                    if (badgePath != null) {
                        ImageView imageView = (ImageView) activity.getBinding().badgeImage;
                        // Case-insensitive and false for a null status, so "completed" counts
                        // while a missing status greys the badge.
                        boolean completed = StringsKt.equals(activity.eventStatus, "Completed", true);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load("https://badges.example".concat(badgePath)).override(300, 300)).into(imageView);
                        ColorMatrix colorMatrix = new ColorMatrix();
                        // Saturation 0 removes all color, which makes a grayscale filter.
                        colorMatrix.setSaturation(0.0f);
                        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                        // badges of events that are not completed are shown in grayscale
                        if (!completed) {
                            imageView.setColorFilter(colorMatrixColorFilter);
                        }
                    }
                    ((DistanceProgress) activity.getBinding().progressBar).setVisibility(View.VISIBLE);
                    ((TextView) activity.getBinding().categoryText).setVisibility(View.VISIBLE);
                    activity.getBinding().progressLabel.setVisibility(View.VISIBLE);
                    ((ImageView) activity.getBinding().badgeImage).setVisibility(View.VISIBLE);
                    // These views are made visible for every event type; the Live branch at the
                    // end hides some of them again.
                    activity.getBinding().statsContainer.setVisibility(View.VISIBLE);
                    double totalDistance = eventStatsResponse.getTotalDistance();
                    // Awaiting distance is tracked separately and becomes bonusDistance below.
                    double totalDistanceAwaiting = eventStatsResponse.getTotalDistanceAwaiting();
                    ActivityBadgeDetailBinding paceBinding = activity.getBinding();
                    if (activity.decimalFormatManager != null) {
                        paceBinding.paceText.setText(SharedHelpers.concat(DurationFormatter.formatDuration(eventStatsResponse.getTotalPace()), " /KM"));
                        ActivityBadgeDetailBinding distanceBinding = activity.getBinding();
                        ((TextView) distanceBinding.distanceText).setText(SharedHelpers.concat(new DecimalFormat("###0.00").format(eventStatsResponse.getTotalDistance()), " KM"));
                        ((TextView) activity.getBinding().categoryText).setText(eventStatsResponse.getCategory());
                        // Kept on the activity for the share screen's category extra.
                        activity.category = eventStatsResponse.getCategory();
                        char[] charArray = eventStatsResponse.getCategory().toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                        // the target distance is made of the digits in the category name
                        String digits = "";
                        int length = charArray.length;
                        for (int i = 0; i < length; i++) {
                            char c = charArray[i];
                            if (Character.isDigit(c)) {
                                digits = digits + c;
                            }
                        }
                        // All digits in the category are joined together, so "21K" gives 21.0 and
                        // "5K Leg 2" would give 52.0. A category with no digits gives 0.0, which
                        // any non-negative distance meets, so progress becomes 100.
                        double targetDistance = StringsKt.equals(digits, "", true) ? 0.0d : Double.parseDouble(digits);
                        // Both are reset before being recomputed, so no value from an earlier
                        // emission survives.
                        activity.distance = 0.0d;
                        activity.bonusDistance = 0.0d;
                        double awaitingProgress = 100.0d;
                        // Progress is a whole percentage of the target: 7 km of 21 gives
                        // floor(33.33) = 33, 10.5 of 21 gives 50, and reaching the target caps it
                        // at 100.
                        if (totalDistance >= targetDistance) {
                            totalDistance = 100.0d;
                        } else {
                            String eventStatus = activity.eventStatus;
                            // A Completed status (in any case) forces 100 even below the target; a
                            // null status does not.
                            if (eventStatus == null || !eventStatus.equalsIgnoreCase("Completed")) {
                                totalDistance = Math.floor((totalDistance / targetDistance) * 100);
                            } else {
                                totalDistance = 100.0d;
                            }
                        }
                        activity.distance = totalDistance;
                        // The awaiting share follows the same rule but has no Completed override,
                        // so 3 km awaiting of a 10 km target gives 30.
                        if (totalDistanceAwaiting >= targetDistance) {
                            awaitingProgress = 100.0d;
                        } else {
                            awaitingProgress = Math.floor((totalDistanceAwaiting / targetDistance) * 100);
                        }
                        activity.bonusDistance = awaitingProgress;
                        ((DistanceProgress) activity.getBinding().progressBar).setMax(100);
                        // Launched only after distance and bonusDistance hold the new percentages;
                        // the submit and share buttons then get listener codes 0 and 1.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BadgeDetailInitCall(activity, null));
                        ((Button) activity.getBinding().submitButton).setOnClickListener(new BadgeDetailClickListener(activity, 0));
                        ((ImageButton) activity.getBinding().shareButton).setOnClickListener(new BadgeDetailClickListener(activity, 1));
                        Timber.Tree logger = Timber.asTree();
                        logger.d("Current user id " + activity.getSessionManager().getUserId());
                        logger.d("Is the Current user " + activity.getSessionManager().getUserId());
                        // Save and share controls are shown only when the session belongs to the
                        // viewed user.
                        if (activity.getSessionManager().isCurrentUser()) {
                            ((LinearLayout) activity.getBinding().ownerControls).setVisibility(View.VISIBLE);
                        } else {
                            ((LinearLayout) activity.getBinding().ownerControls).setVisibility(View.GONE);
                        }
                        ((Button) activity.getBinding().registeredButton).setOnClickListener(new BadgeDetailClickListener(activity, 2));
                        ((ImageButton) activity.getBinding().assetButton).setOnClickListener(new BadgeDetailClickListener(activity, 3));
                        // For Live events the run figure is the total time in minutes; for other
                        // events it is the number of runs followed by a space.
                        if (StringsKt.equals(activity.getEvent().getEventType(), "Live", true)) {
                            activity.getBinding().runLabel.setText("Run Time");
                            activity.getBinding().statValue.setText(eventStatsResponse.getTotalTime() + " min");
                        } else {
                            activity.getBinding().runLabel.setText("No. of Run");
                            activity.getBinding().statValue.setText(eventStatsResponse.getTotalRun() + " ");
                        }
                        // Live events also hide the progress label, bar, category and share button
                        // shown earlier; other types set them visible again.
                        if (StringsKt.equals(activity.getEvent().getEventType(), "Live", true)) {
                            activity.getBinding().progressLabel.setVisibility(View.GONE);
                            ((DistanceProgress) activity.getBinding().progressBar).setVisibility(View.GONE);
                            ((TextView) activity.getBinding().categoryText).setVisibility(View.GONE);
                            ((ImageButton) activity.getBinding().shareButton).setVisibility(View.GONE);
                        } else {
                            activity.getBinding().progressLabel.setVisibility(View.VISIBLE);
                            ((DistanceProgress) activity.getBinding().progressBar).setVisibility(View.VISIBLE);
                            ((TextView) activity.getBinding().categoryText).setVisibility(View.VISIBLE);
                            ((ImageButton) activity.getBinding().shareButton).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when decimalFormatManager is unset; by then the stats are stored
                        // and the submit button and badge are already updated.
                        Intrinsics.throwUninitializedPropertyAccessException("decimalFormatManager");
                        throw null;
                    }
                } else {
                    // Reached when dateConverter is unset, after userStatsResponse has been stored
                    // but before any view has changed.
                    Intrinsics.throwUninitializedPropertyAccessException("dateConverter");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.callback.Combiner
    public final Object combine(Object value, Object continuation) {
        StatsResult statsResult = (StatsResult) value;
        BadgeDetailStatsCollector collector = (BadgeDetailStatsCollector) create(statsResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the whole render at once with Unit as the result; nothing here suspends.
        collector.invokeSuspend(unit);
        return unit;
    }
}
