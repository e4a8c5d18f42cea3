/*
 * Turns an EventsForSubmissionLoaded state into the submit screen's list of checkable rows. A
 * fixed personal-record row comes first, followed by one row per user event. The event rows are
 * also recorded in the activity's eventViews. invoke makes a fresh instance per state and runs it
 * at once; other states are ignored.
 */
package app.race.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.click.ClickDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.app.calrelin.data.event.UserEventResponse;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;
import app.core.util.SharedHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class SubmitDetailsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SubmitDetailsActivity activity;

   public SubmitDetailsUpdate(SubmitDetailsActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SubmitDetailsUpdate continuation = new SubmitDetailsUpdate(this.activity, completion);
      continuation.value = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      UiState state = (UiState) this.value;
      // Every other state type, and a null event list, leaves the screen as it was, including the
      // progress bar.
      if (state instanceof EventsForSubmissionLoaded) {
         List events = ((EventsForSubmissionLoaded) state).events;
         if (events != null) {
            SubmitDetailsActivity activity = this.activity;
            // The view list is reset and the container emptied first, so a repeated state rebuilds
            // the rows instead of appending duplicates.
            activity.setEventViews(new ArrayList<>());
            ((LinearLayout) activity.getBinding().entries).removeAllViews();
            ((ProgressBar) activity.getBinding().progress).setVisibility(View.GONE);
            View recordView = activity.getLayoutInflater().inflate(2131558620, (LinearLayout) activity.getBinding().entries, false);
            CheckBox recordBox = (CheckBox) recordView.findViewById(2131361969);
            ((TextView) recordView.findViewById(2131362921)).setText("Personal Record");
            ((TextView) recordView.findViewById(2131362919)).setText("This record will add to your stats");
            ImageView recordImage = (ImageView) recordView.findViewById(2131362195);
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(2131230998)
                  .placeholder(2131230965)).fitCenter()).into(recordImage);
            // The record row is checked and disabled, so it cannot be unchecked. It is not added
            // to eventViews, so that list holds event rows only.
            recordBox.setChecked(true);
            recordBox.setEnabled(false);
            ((LinearLayout) activity.getBinding().entries).addView(recordView);

            for (UserEventResponse it : (List<UserEventResponse>) events) {
               View eventView = activity.getLayoutInflater().inflate(2131558620, (LinearLayout) activity.getBinding().entries, false);
               CompoundButton sp = (CheckBox) eventView.findViewById(2131361969);
               ((TextView) eventView.findViewById(2131362921)).setText(it.getEventDto().getName());
               ((TextView) eventView.findViewById(2131362919))
                     .setText(it.getEventDto().getStartDate() + " - " + it.getEventDto().getEndDate());
               ((TextView) eventView.findViewById(2131362859)).setText(String.valueOf(it.getUserEventId()));
               ImageView badge = (ImageView) eventView.findViewById(2131362195);
               // Every event row starts checked. Tapping the row goes through ClickDispatcher with
               // code 21 and that row's checkbox.
               sp.setChecked(true);
               RequestManager manager = Glide.with(activity);
               ((RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://api.example",
                     it.getEventDto().getBadgePath(), manager, 2131230965)).fitCenter()).into(badge);
               eventView.setOnClickListener(new ClickDispatcher(21, sp));
               ((LinearLayout) activity.getBinding().entries).addView(eventView);
               // Rows are added in list order, so eventViews indexes line up with the events list.
               activity.getEventViews().add(eventView);
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      UiState uiState = (UiState) state;
      // Each call creates a new instance carrying the state and runs its body synchronously with
      // Unit, returning Unit.
      SubmitDetailsUpdate update = (SubmitDetailsUpdate) create(uiState, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }
}
