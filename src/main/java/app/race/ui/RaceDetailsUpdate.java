/*
 * Renders each UiState from EventViewModel onto RaceDetailsActivity and sends the follow-up
 * requests that a state calls for. A loaded event fills the whole screen and then, depending on
 * whether the event type is Live, dispatches participant, package, interest, count or countdown
 * requests. The replies to those requests come back as further states, which are handled by the
 * later branches of the same method. The activity's fields (eventId, raceId, eventDate, eventType,
 * isVirtual and the category list) are the shared state that later branches read. invoke makes a
 * fresh instance per state and runs it at once.
 */
package app.race.ui;

import android.view.View;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.click.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import databinding.ContentBinding;
import databinding.HomeBinding;
import app.ui.DateUtils;
import kotlin.jvm.functions.Function2;
import layouts.BottomBarBinding;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.app.calrelin.data.event.EventCategory;
import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import app.core.util.SharedHelpers;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class RaceDetailsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The UiState given to create, read once when invokeSuspend runs.
    */
   public Object value;
   public final RaceDetailsActivity activity;

   public RaceDetailsUpdate(RaceDetailsActivity activity, Continuation completion) {
      // The arity 2 matches Function2: one state argument plus the completion.
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each state gets its own instance, so concurrent or repeated states never share the value
      // field.
      RaceDetailsUpdate continuation = new RaceDetailsUpdate(this.activity, completion);
      continuation.value = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stays false unless a GetEventInterested result equals "JOINED", so any other state
      // leaves isVirtual untouched.
      boolean joined = false;
      // Rethrows if the resume value carries a failure. invoke passes Unit, so in that path
      // nothing is thrown.
      ResultKt.throwOnFailure(result);
      UiState state = (UiState) this.value;
      boolean isEventLoaded = state instanceof GetEvent;
      RaceDetailsActivity activity = this.activity;
      // Built up only in the non-Live GetEvent branch. Every other path leaves it empty.
      String categories = "";
      if (isEventLoaded) {
         EventResponse event = ((GetEvent) state).eventResponse;
         // A GetEvent with a null response changes nothing on screen and dispatches nothing.
         if (event != null) {
            String eventType = event.getEventType();
            // A null type keeps whatever eventType the activity already had.
            if (eventType != null) {
               activity.eventType = eventType;
            }
            activity.getDateConverterManager();
            // Converts from the year-month-day 24-hour pattern to a spelled-out month, day and
            // year. The end date below is converted the same way.
            String eventStartDate = DateUtils.formatDate("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", event.getStartDate());
            activity.getDateConverterManager();
            String eventEndDate = DateUtils.formatDate("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", event.getEndDate());
            ((CollapsingToolbarLayout) activity.getBinding().collapsingToolbar).setTitle(event.getName());
            ((TextView) ((ContentBinding) activity.getBinding().content).eventName).setText(event.getName());
            ((TextView) ((ContentBinding) activity.getBinding().content).dateRange)
                  .setText(eventStartDate + " to " + eventEndDate + " \n\n" + event.getGeneralInfo());
            Number numberOfParticipants = event.getNumberOfParticipants();
            String participants;
            if (numberOfParticipants != null) {
               long count = numberOfParticipants.longValue();
               // The test is strictly greater, so 1000 shows as "1000" and 1001 as "1000+". A null
               // count shows "0".
               participants = count > 1000L ? "1000+" : String.valueOf(count);
            } else {
               participants = "0";
            }
            ((TextView) ((ContentBinding) activity.getBinding().content).joinedCount).setText(participants + " Runners Joined");
            // Reset on every GetEvent so stale entries from an earlier event are dropped.
            activity.raceList = new ArrayList<>();
            String entitlements = "";
            // The running text is combined with each entitlement through SharedHelpers.join, using
            // a newline separator. No entitlements leaves an empty label.
            for (String entitlement : event.getEntitlements()) {
               entitlements = SharedHelpers.join(entitlements, entitlement, "\n");
            }
            ((ContentBinding) activity.getBinding().content).entitlements.setText(entitlements);
            ((Button) ((BottomBarBinding) activity.getBinding().registerBinding).primaryButton).setText("REGISTER");
            // Any non-null status other than the empty string, compared ignoring case, shows the
            // transaction notice. Otherwise the notice is hidden.
            if (event.getEventStatus() != null && !StringsKt.equals(event.getEventStatus(), "", true)) {
               ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).infoText).setVisibility(View.VISIBLE);
               ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).infoText).setText("You have transaction for this event");
            } else {
               ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).infoText).setVisibility(View.GONE);
            }

            TextView deadline = ((ContentBinding) activity.getBinding().content).deadline;
            String registrationDeadlineDate = event.getRegistrationDeadlineDate();
            String formattedDeadline;
            // The deadline is shown with weekday, abbreviated month and time, unlike the plain
            // month format used for the date range.
            if (registrationDeadlineDate != null) {
               activity.getDateConverterManager();
               formattedDeadline = DateUtils.formatDate("yyyy-MM-dd HH:mm", "EEE, MMM. dd yyyy, HH:mm", registrationDeadlineDate);
            } else {
               formattedDeadline = null;
            }
            deadline.setText(formattedDeadline + " or while slots are available.");
            // Banner and badge both go through SharedHelpers.loadWithPlaceholder with the same
            // placeholder drawable and fit-center scaling, each into its own ImageView.
            RequestManager bannerManager = Glide.with(activity);
            ((RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://api.example",
                  event.getBannerPath(), bannerManager, 2131230965)).fitCenter()).into((ImageView) activity.getBinding().bannerImage);
            RequestManager badgeManager = Glide.with(activity);
            ((RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://api.example",
                  event.getBadgePath(), badgeManager, 2131230965)).fitCenter()).into(((ContentBinding) activity.getBinding().content).badge);

            String formattedProofDeadline;
            try {
               // parseDate may throw ParseException without declaring it
               if (false) {
                  throw (ParseException) null;
               }
               activity.getDateConverterManager();
               String registrationDeadline = event.getRegistrationDeadlineDate();
               // A null registration deadline falls back to the current time.
               activity.eventDate = registrationDeadline != null ? DateUtils.parseDate("yyyy-MM-dd HH:mm", registrationDeadline) : new Date();
               activity.getDateConverterManager();
               String proofSubmissionDeadlineDate = event.getProofSubmissionDeadlineDate();
               formattedProofDeadline = proofSubmissionDeadlineDate != null
                     ? DateUtils.formatDate("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", proofSubmissionDeadlineDate) : "";
            } catch (ParseException e) {
               e.printStackTrace();
               // On a parse failure the countdown still gets a date (the current time) and the
               // submit text gets an empty deadline, so later steps run unchanged.
               activity.eventDate = new Date();
               formattedProofDeadline = "";
            }

            EventViewModel model = activity.getEventViewModel();
            Date eventDate = activity.eventDate;
            // The reply arrives as GetRegistrationCountdown and is drawn by the countdown branch
            // further down.
            model.dispatch(new GetRegistrationCountdown2(eventDate));
            ((TextView) ((ContentBinding) activity.getBinding().content).submitText).setText("Submit your run until ".concat(formattedProofDeadline));
            // eventId and raceId both take the event's id. Every follow-up dispatch below reads
            // activity.eventId, so this must precede them.
            activity.eventId = event.getEventId();
            activity.raceId = event.getEventId();
            HomeBinding binding = activity.getBinding();
            // A transparent expanded title hides the toolbar title while the bar is expanded,
            // leaving the name to the content's own label.
            int color = ContextCompat.getColor(activity, android.R.color.transparent);
            ((CollapsingToolbarLayout) binding.collapsingToolbar).setExpandedTitleColor(color);
            activity.setSupportActionBar((Toolbar) activity.getBinding().toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            // Throws if the activity has no action bar, since setSupportActionBar was just called
            // with the toolbar.
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The type is compared ignoring case: "Live" uses the live bottom bar and its
            // follow-up requests, and every other type uses the register bar.
            if (StringsKt.equals(event.getEventType(), "Live", true)) {
               // With hideRegistration set, the bottom sheet and its click and scroll listeners
               // are skipped, but the rest of the screen is still filled.
               if (!activity.hideRegistration) {
                  BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((BottomBarBinding) activity.getBinding().liveBinding).bottomLayout);
                  // 3 is BottomSheetBehavior.STATE_EXPANDED. Together with setHideable(false), the
                  // sheet opens fully and cannot be swiped away.
                  behavior.setState(3);
                  behavior.setHideable(false);
                  HomeBinding scrollBinding = activity.getBinding();
                  BottomSheetScrollListener scrollListener = new BottomSheetScrollListener(behavior, 0);
                  ((NestedScrollView) scrollBinding.scrollView).setOnScrollChangeListener(scrollListener);
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setOnClickListener(new RaceDetailsClickListener(event, activity, 0));
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).primaryButton).setOnClickListener(new ClickDispatcher(19, activity));
               }

               ((ContentBinding) activity.getBinding().content).countdownLayout.setVisibility(View.GONE);
               ((ContentBinding) activity.getBinding().content).registrationInfo.setVisibility(View.GONE);
               ((ContentBinding) activity.getBinding().content).categories.setText("");
               ((TextView) ((ContentBinding) activity.getBinding().content).location)
                     .setText(event.getLocation() + ", " + event.getCity() + ", " + event.getProvince());
               ((ContentBinding) activity.getBinding().content).packagesLabel.setText("Packages");
               // A zero or negative fee shows "Free". Otherwise the pattern yields grouped
               // thousands and two decimals, for example 1500.0 becomes "1,500.00" and 0.5 becomes
               // "0.50".
               if (event.getFee() <= 0.0) {
                  ((TextView) ((BottomBarBinding) activity.getBinding().liveBinding).feeText).setText("Free");
                  ((TextView) ((BottomBarBinding) activity.getBinding().liveBinding).infoText).setText("Registration Fee");
               } else {
                  ((TextView) ((BottomBarBinding) activity.getBinding().liveBinding).feeText).setText(new DecimalFormat("###,##0.00").format(event.getFee()));
                  ((TextView) ((BottomBarBinding) activity.getBinding().liveBinding).infoText).setText("Registration Fee");
               }

               // Partner code "Enabled" shows a Register button and "LINK" shows More Info, both
               // matched ignoring case. Any other value, including null, hides the button.
               if (event.getPartnerCode() != null && StringsKt.equals(event.getPartnerCode(), "Enabled", true)) {
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setVisibility(View.VISIBLE);
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setText("Register");
               } else if (event.getPartnerCode() != null && StringsKt.equals(event.getPartnerCode(), "LINK", true)) {
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setVisibility(View.VISIBLE);
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setText("More Info");
               } else {
                  ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).secondaryButton).setVisibility(View.GONE);
               }

               // Four follow-ups for the live event, each keyed on the eventId just stored. Their
               // replies are handled by the GetEventLiveParticipants, GetEventInterested and
               // GetParticipantCount branches below.
               EventViewModel liveParticipantsModel = activity.getEventViewModel();
               long liveParticipantsId = activity.eventId;
               liveParticipantsModel.dispatch(new GetEventLiveParticipants2(liveParticipantsId));
               EventViewModel packagesModel = activity.getEventViewModel();
               long packagesId = activity.eventId;
               packagesModel.dispatch(new GetPackages(packagesId));
               EventViewModel interestedModel = activity.getEventViewModel();
               long interestedId = activity.eventId;
               interestedModel.dispatch(new GetEventInterested2(interestedId));
               EventViewModel countModel = activity.getEventViewModel();
               long countId = activity.eventId;
               countModel.dispatch(new GetParticipantCount2(countId));
            } else {
               if (!activity.hideRegistration) {
                  BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) ((BottomBarBinding) activity.getBinding().registerBinding).bottomLayout);
                  behavior.setState(3);
                  behavior.setHideable(false);
                  HomeBinding scrollBinding = activity.getBinding();
                  BottomSheetScrollListener scrollListener = new BottomSheetScrollListener(behavior, 1);
                  ((NestedScrollView) scrollBinding.scrollView).setOnScrollChangeListener(scrollListener);
                  ((Button) ((BottomBarBinding) activity.getBinding().registerBinding).primaryButton).setOnClickListener(new RaceDetailsClickListener(event, activity, 1));
               }

               ((ContentBinding) activity.getBinding().content).registrationInfo.setVisibility(View.VISIBLE);
               // The register bar reuses secondaryButton as the caption beside the fee, with the
               // same Free or formatted-amount rule as the live bar.
               if (event.getFee() <= 0.0) {
                  ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).feeText).setText("Free");
                  ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).secondaryButton).setText("Registration Fee");
               } else {
                  ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).feeText).setText(new DecimalFormat("###,##0.00").format(event.getFee()));
                  ((TextView) ((BottomBarBinding) activity.getBinding().registerBinding).secondaryButton).setText("Registration Fee");
               }

               // Each category name is reduced to its digits and parsed into a distance in
               // kilometres for sorting. For example, "21K Half" gives 21 and "Fun Run" is
               // skipped.
               ArrayList<Integer> distances = new ArrayList<>();
               Iterator<EventCategory> iterator = event.getEventCategories().iterator();
               while (iterator.hasNext()) {
                  String name = iterator.next().getName();
                  String digits;
                  if (name != null) {
                     // keep only the digits of the category name
                     Pattern pattern = Pattern.compile("[^0-9]");
                     // A name with no digits leaves "", which is skipped below.
                     digits = pattern.matcher(name).replaceAll("");
                  } else {
                     digits = null;
                  }
                  Objects.requireNonNull(digits);
                  if (digits.isEmpty()) {
                     continue;
                  }
                  // All digits are joined, so "5K-2" parses as 52. A digit string longer than an
                  // int can hold makes parseInt throw NumberFormatException.
                  distances.add(Integer.valueOf(Integer.parseInt(digits)));
               }

               // Ascending order, so [21, 5, 10] becomes [5, 10, 21].
               CollectionsKt.sortWith(distances, ComparisonsKt.naturalOrder());
               for (Integer distance : distances) {
                  int value = distance.intValue();
                  // For [5, 10, 21] this builds "5K, 10K, 21K, ", and the activity list receives
                  // "5K", "10K" and "21K".
                  categories = "" + categories + value + "K, ";
                  // Appended to the activity's existing list without clearing it first, so a
                  // repeated GetEvent adds duplicates.
                  activity.getEventCategories().add(value + "K");
               }

               // With no numeric categories, the label keeps its previous text. Otherwise the
               // trailing ", " is cut, giving "5K, 10K, 21K".
               if (categories.length() > 0) {
                  TextView categoriesView = ((ContentBinding) activity.getBinding().content).categories;
                  String trimmed = categories.substring(0, categories.length() - 2);
                  categoriesView.setText(trimmed);
               }

               EventViewModel participantsModel = activity.getEventViewModel();
               long participantsId = activity.eventId;
               // The reply is drawn by the GetEventParticipants branch below.
               participantsModel.dispatch(new GetEventParticipants2(participantsId));
            }
         }
      } else if (state instanceof GetEventParticipants) {
         // Null photo paths become "", so the adapter always gets one entry per profile.
         ArrayList<String> photos = new ArrayList<>();
         for (UserProfileResponse profile : (List<UserProfileResponse>) ((GetEventParticipants) state).userProfileList) {
            String photoPath = profile.getPhotoPath();
            if (photoPath == null) {
               photoPath = "";
            }
            photos.add(photoPath);
         }

         // The adapter's items are replaced, not merged. Orientation 0 in LinearLayoutManager is
         // horizontal, so runners scroll sideways.
         activity.getJoinedRunnerAdapter().items = photos;
         activity.getJoinedRunnerAdapter().listener = activity;
         ((RecyclerView) ((ContentBinding) activity.getBinding().content).runnersList).setLayoutManager(new LinearLayoutManager(activity, 0, false));
         ((RecyclerView) ((ContentBinding) activity.getBinding().content).runnersList).setAdapter(activity.getJoinedRunnerAdapter());
      } else if (state instanceof GetEventLiveParticipants) {
         // The live list fills the same adapter and RecyclerView as the non-live one, so whichever
         // state arrives last is what is shown.
         ArrayList<String> photos = new ArrayList<>();
         for (UserProfileResponse profile : (List<UserProfileResponse>) ((GetEventLiveParticipants) state).userProfileList) {
            String photoPath = profile.getPhotoPath();
            if (photoPath == null) {
               photoPath = "";
            }
            photos.add(photoPath);
         }

         activity.getJoinedRunnerAdapter().items = photos;
         activity.getJoinedRunnerAdapter().listener = activity;
         ((RecyclerView) ((ContentBinding) activity.getBinding().content).runnersList).setLayoutManager(new LinearLayoutManager(activity, 0, false));
         ((RecyclerView) ((ContentBinding) activity.getBinding().content).runnersList).setAdapter(activity.getJoinedRunnerAdapter());
      } else if (state instanceof GetRegistrationCountdown) {
         TextView secondsView = (TextView) ((ContentBinding) activity.getBinding().content).secondsView;
         GetRegistrationCountdown countdown = (GetRegistrationCountdown) state;
         // The four countdown parts are set as text directly from the state, with no formatting
         // here.
         secondsView.setText(countdown.seconds);
         ((TextView) ((ContentBinding) activity.getBinding().content).minutesView).setText(countdown.minutes);
         ((ContentBinding) activity.getBinding().content).hoursView.setText(countdown.hours);
         ((ContentBinding) activity.getBinding().content).daysView.setText(countdown.days);
         // While registration is open, the label reads "End of registration" in grey. Once it is
         // closed, the label turns red and says registration has ended.
         if (countdown.canRegister) {
            ((TextView) ((ContentBinding) activity.getBinding().content).statusView).setText("End of registration");
            ((TextView) ((ContentBinding) activity.getBinding().content).statusView).setTextColor(Color.parseColor("#8A000000"));
         } else {
            ((TextView) ((ContentBinding) activity.getBinding().content).statusView).setText("Registration has already ended");
            ((TextView) ((ContentBinding) activity.getBinding().content).statusView).setTextColor(Color.parseColor("#ea1213"));
         }
      } else if (state instanceof GetEventInterested) {
         // Matched ignoring case. The two background drawables distinguish the joined and
         // not-joined looks of the live primary button.
         if (StringsKt.equals(((GetEventInterested) state).genericResponse.getResult(), "JOINED", true)) {
            ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).primaryButton).setBackgroundResource(2131230845);
            joined = true;
         } else {
            ((Button) ((BottomBarBinding) activity.getBinding().liveBinding).primaryButton).setBackgroundResource(2131230846);
         }

         // isVirtual mirrors the joined flag, and the live participant list is then requested
         // again.
         activity.isVirtual = joined;
         EventViewModel model = activity.getEventViewModel();
         long eventId = activity.eventId;
         model.dispatch(new GetEventLiveParticipants2(eventId));
      } else if (state instanceof SaveEventInterested) {
         // Only a "Success" result, ignoring case, re-queries interest and the participant count.
         // Any other result changes nothing.
         if (StringsKt.equals(((SaveEventInterested) state).genericResponse.getResult(), "Success", true)) {
            EventViewModel model = activity.getEventViewModel();
            long eventId = activity.eventId;
            model.dispatch(new GetEventInterested2(eventId));
            EventViewModel countModel = activity.getEventViewModel();
            long countId = activity.eventId;
            countModel.dispatch(new GetParticipantCount2(countId));
         }
      } else if (state instanceof GetParticipantCount) {
         GetParticipantCount loaded = (GetParticipantCount) state;
         // Joined runners are shown only when there are more than one. With a joined count of 1 or
         // 0, only the interested count appears.
         if (loaded.participantCountResponse.getJoinedCount() > 1) {
            ((TextView) ((ContentBinding) activity.getBinding().content).joinedCount)
                  .setText(loaded.participantCountResponse.getInterestedCount() + " Runners Interested  |  " + loaded.participantCountResponse.getJoinedCount()
                        + " Runners Joined");
         } else {
            ((TextView) ((ContentBinding) activity.getBinding().content).joinedCount).setText(loaded.participantCountResponse.getInterestedCount() + " Runners Interested");
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      UiState uiState = (UiState) state;
      // Each call creates a new instance carrying the state and runs its body synchronously with
      // Unit. The body's return value is dropped and Unit is returned.
      RaceDetailsUpdate update = (RaceDetailsUpdate) create(uiState, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }
}
