/*
 * Reacts to each UI state from the event flow, and only a GetEvent with a non-null event changes
 * anything. For that event it titles the toolbar, turns on the up button, stores the event on the
 * activity and shows or hides the asset button by the event's end date. It then asks the badge
 * view model for this user's stats on that event. Every other state returns Unit and touches
 * nothing.
 */
package app.event.model;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.app.calrelin.data.event.EventResponse;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.race.ui.GetEvent;
import app.race.ui.UiState;
import kotlin.ResultKt;

public final class BadgeDetailEventCollector extends SuspendLambda implements Combiner {
    /**
     * The state this copy handles, set by create before invokeSuspend runs.
     */
    public Object value;
    public final BadgeDetailActivity activity;

    public BadgeDetailEventCollector(BadgeDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** A handler to be handed to collectLatest; each value gets its own copy through create. */
    public BadgeDetailEventCollector(BadgeDetailActivity activity) {
        this(activity, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Makes a fresh collector for each value, sharing the activity but not the previous value.
        BadgeDetailEventCollector collector = new BadgeDetailEventCollector(this.activity, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        if (uiState instanceof GetEvent) {
            EventResponse eventResponse = ((GetEvent) uiState).eventResponse;
            if (eventResponse != null) {
                int defaultState = BadgeDetailActivity.DEFAULT_STATE;
                BadgeDetailActivity activity = this.activity;
                String name = eventResponse.getName();
                ((Toolbar) activity.getBinding().toolbarLayout.toolbar).setTitle(name);
                activity.setSupportActionBar((Toolbar) activity.getBinding().toolbarLayout.toolbar);
                ActionBar actionBar = activity.getSupportActionBar();
                // Throws NullPointerException if there is still no support action bar after
                // setSupportActionBar.
                Intrinsics.checkNotNull(actionBar);
                actionBar.setDisplayShowHomeEnabled(true);
                ActionBar homeActionBar = activity.getSupportActionBar();
                Intrinsics.checkNotNull(homeActionBar);
                homeActionBar.setDisplayHomeAsUpEnabled(true);
                activity.event = eventResponse;
                View assetButton = (ImageButton) activity.getBinding().assetButton;
                String endDate = eventResponse.getEndDate();
                // A null end date throws NullPointerException here, before any parsing.
                Intrinsics.checkNotNullParameter(endDate, "endDate");
                // 0 is View.VISIBLE and 8 below is View.GONE; a date that fails to parse lands in
                // the catch and leaves the button visible.
                int visibility = 0;
                // hide the asset button once the event ended more than three months ago
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(endDate);
                    Calendar instance = Calendar.getInstance();
                    // Field 2 is Calendar.MONTH, so this gives now minus three months; an event
                    // that ended four months ago is hidden, and one that ended two months ago
                    // stays visible.
                    instance.add(2, -3);
                    if (date != null && date.before(instance.getTime())) {
                        visibility = 8;
                    }
                } catch (Exception ignored) {
                }
                assetButton.setVisibility(visibility);
                // Requested last, after the event is stored, with the activity's userId and this
                // event's id.
                activity.getBadgeViewModel().handle(new GetEventStatsRequest(activity.userId, eventResponse.getEventId()));
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.callback.Combiner
    public final Object combine(Object value, Object continuation) {
        UiState uiState = (UiState) value;
        BadgeDetailEventCollector collector = (BadgeDetailEventCollector) create(uiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the caller's thread with Unit as the result, so throwOnFailure
        // passes; it never suspends.
        collector.invokeSuspend(unit);
        return unit;
    }
}
