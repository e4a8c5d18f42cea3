/*
 * Renders a user's joined races into the activity's race list each time a ProfileAction arrives.
 * combine builds a fresh copy through create, storing the action in value, and runs invokeSuspend
 * at once. Only a GetUserEvent with a non-null list is drawn. Entries named "Personal Record" are
 * dropped, and the empty-state views are toggled. Each remaining race is then inflated into a row
 * showing its name, distance, pace, greyed badge and donut progress.
 */
package app.profile;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinoyfitness.R;
import com.app.pinoyfitness.common.DonutProgressView;
import com.app.calrelin.data.event.UserEventResponse;
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.Combiner;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import app.ui.DashboardClickListener;
import app.ui.DurationFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * value holds the action handed to create; invokeSuspend reads it back as a ProfileAction.
 */
public final class JoinedRacesRenderer extends SuspendLambda implements Combiner {
    public final MyRaceActivity activity;
    public Object value;

    public JoinedRacesRenderer(final MyRaceActivity myRaceActivity, final Continuation continuation) {
        super(2, continuation);
        this.activity = myRaceActivity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final JoinedRacesRenderer joinedRacesRenderer = new JoinedRacesRenderer(this.activity, continuation);
        joinedRacesRenderer.value = value;
        return joinedRacesRenderer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the incoming result is a failure, so rendering runs only on success.
        ResultKt.throwOnFailure(result);
        final ProfileAction profileAction = (ProfileAction) this.value;
        if (profileAction instanceof GetUserEvent) {
            final List userEvents = ((GetUserEvent) profileAction).userEvents;
            if (userEvents != null) {
                final MyRaceActivity activity = this.activity;
                // Personal records are not listed as races
                final ArrayList<UserEventResponse> races = new ArrayList<>();
                for (final UserEventResponse next : (List<UserEventResponse>) userEvents) {
                    // The name match ignores case, so "personal record" is also excluded.
                    if (!StringsKt.equals(next.getEventDto().getName(), "Personal Record", true)) {
                        races.add(next);
                    }
                }
                // With at least one race, old rows are removed and the empty image and text are
                // hidden. With none, the empty views are shown and the container is left as is.
                if (races.size() > 0) {
                    ((LinearLayout) activity.getBinding().linearJoinedRace).removeAllViews();
                    ((ImageView) activity.getBinding().emptyImage).setVisibility(View.GONE);
                    ((TextView) activity.getBinding().emptyText).setVisibility(View.GONE);

                } else {
                    ((ImageView) activity.getBinding().emptyImage).setVisibility(View.VISIBLE);
                    ((TextView) activity.getBinding().emptyText).setVisibility(View.VISIBLE);
                }
                for (final UserEventResponse userEventResponse : races) {
                    // Passing false inflates the row with the container's layout params without
                    // attaching it; it is added explicitly after it is filled.
                    final View inflate = activity.getLayoutInflater().inflate(R.layout.linear_joined_race, (LinearLayout) activity.getBinding().linearJoinedRace, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R\u2026.linearJoinedRace, false)");
                    ((TextView) inflate.findViewById(R.id.eventName)).setText(userEventResponse.getEventDto().getName());
                    ((TextView) inflate.findViewById(R.id.status)).setText((CharSequence) (new DecimalFormat("###0.00").format(userEventResponse.getUserStatsDto().getTotalDistance()) + " OF " + userEventResponse.getUserStatsDto().getCategory()));
                    final TextView textView = (TextView) inflate.findViewById(R.id.totalPace);
                    // Throws if the activity's durationFormatter has not been set. The text itself
                    // comes from the static formatDuration.
                    if (activity.durationFormatter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("durationFormatter");
                        throw null;
                    }
                    textView.setText((CharSequence) (DurationFormatter.formatDuration(userEventResponse.getUserStatsDto().getTotalPace()) + " /KM"));
                    final View progressView = inflate.findViewById(R.id.progressView);
                    Intrinsics.checkNotNullExpressionValue(progressView, "joinedRace.findViewById(R.id.progressView)");
                    final DonutProgressView donutProgressView = (DonutProgressView) progressView;
                    final ImageView imageView = (ImageView) inflate.findViewById(R.id.eventImage);
                    final String badgePath = userEventResponse.getEventDto().getBadgePath();
                    // With no badge path, the image view keeps whatever the layout gives it.
                    if (badgePath != null) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load("https://media.example" + badgePath).override(300, 300)).into(imageView);
                        final ColorMatrix colorMatrix = new ColorMatrix();
                        // A saturation of 0 turns the badge greyscale.
                        colorMatrix.setSaturation(0.0f);
                        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    }
                    // Each row gets its own listener bound to that row's response.
                    inflate.setOnClickListener((View.OnClickListener) new DashboardClickListener(activity, 17, userEventResponse));
                    ((LinearLayout) activity.getBinding().linearJoinedRace).addView(inflate);
                    final float distance = (float) userEventResponse.getUserStatsDto().getTotalDistance();
                    final char[] charArray = userEventResponse.getUserStatsDto().getCategory().toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                    // The digits of the category give the target distance
                    String digits = "";
                    for (final char c : charArray) {
                        if (Character.isDigit(c)) {
                            digits = digits + c;
                        }
                    }
                    double target;
                    // A category with no digits gives a target of 0.
                    if (StringsKt.equals(digits, "", true)) {
                        target = 0.0;
                    }
                    else {
                        // For the category "21K" the kept digits are "21", so the target is 21.0
                        // km.
                        target = Double.parseDouble(digits);
                    }
                    // Share of the target covered, floored to two decimals
                    donutProgressView.setProgress((float) Math.floor(distance / (float) target * 100.0f) / 100.0f);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(final Object state, final Object continuation) {
        // Casts the incoming state, builds a fresh instance holding it, and runs the body
        // synchronously with Unit as the success result. It always returns Unit without
        // suspending.
        final ProfileAction profileAction = (ProfileAction) state;
        final JoinedRacesRenderer joinedRacesRenderer = (JoinedRacesRenderer) this.create(profileAction, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        joinedRacesRenderer.invokeSuspend(unit);
        return unit;
    }
}
