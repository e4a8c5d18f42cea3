/*
 * Renders each UI state of the registered race details screen into a RegisteredDetailsActivity.
 * Each state goes through combine, which builds a fresh instance through create with the state
 * stored in state, then runs invokeSuspend at once. invokeSuspend picks a branch by state type. An
 * event state fills the titles, dates, counts, images and toolbar, stores eventType, eventId,
 * eventDate and eventCategories on the activity, and dispatches follow-up requests to the
 * EventViewModel. Participant lists fill the joined-runners row, a participant count rewrites the
 * counts line, and registered details fill the shipping and description lines. Other states, and
 * an event state with a null event, change nothing.
 */
package app.race.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.ResultKt;
import app.binding.detail.ActivityDetailBinding;
import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.holder.LazyHolder;
import kotlin.Unit;
import androidx.appcompat.app.ActionBar;
import kotlin.text.StringsKt;
import app.ui.DateUtils;

import com.app.calrelin.data.event.EventCategory;
import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.data.race.RegisteredDetailsResponse;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity;
import app.core.util.SharedHelpers;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RegisteredDetailsStateCollector extends SuspendLambda implements Combiner {
    /**
     * Set only by create; it holds the emitted UiState.
     */
    public Object state;
    public final RegisteredDetailsActivity activity;

    public RegisteredDetailsStateCollector(RegisteredDetailsActivity registeredDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = registeredDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegisteredDetailsStateCollector registeredDetailsStateCollector = new RegisteredDetailsStateCollector(this.activity, continuation);
        registeredDetailsStateCollector.state = obj;
        return registeredDetailsStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        boolean isEvent = uiState instanceof GetEvent;
        RegisteredDetailsActivity registeredDetailsActivity = this.activity;
        // Filled only by the non-Live event branch below.
        String categoryNames = "";
        if (isEvent) {
            EventResponse eventResponse = ((GetEvent) uiState).eventResponse;
            // A null event leaves every view and activity field untouched.
            if (eventResponse != null) {
                int flag = RegisteredDetailsActivity.CLASS_FLAG;
                String eventType = eventResponse.getEventType();
                // A null eventType keeps whatever value the activity already had.
                if (eventType != null) {
                    registeredDetailsActivity.eventType = eventType;
                }
                registeredDetailsActivity.initDateConverter();
                // Both ends of the range are read as "yyyy-MM-dd HH:mm" and shown with the full
                // month name, two-digit day and year.
                String startDate = DateUtils.convert("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", eventResponse.getStartDate());
                registeredDetailsActivity.initDateConverter();
                String endDate = DateUtils.convert("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", eventResponse.getEndDate());
                ((CollapsingToolbarLayout) registeredDetailsActivity.getBinding().collapsingToolbar).setTitle(eventResponse.getName());
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).titleText.setText(eventResponse.getName());
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).dateRangeText
                        .setText(startDate + " to " + endDate + " \n\n" + eventResponse.getGeneralInfo());
                Number numberOfParticipants = eventResponse.getNumberOfParticipants();
                String participantCount;
                if (numberOfParticipants != null) {
                    long count = numberOfParticipants.longValue();
                    // Counts above 1000 are capped in the text: 1500 shows "1000+" while exactly
                    // 1000 shows "1000", and a null count shows "0". A later participant-count
                    // state overwrites this line.
                    participantCount = count > 1000L ? "1000+" : String.valueOf(count);
                } else {
                    participantCount = "0";
                }
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).participantsText.setText(participantCount + " Runners Joined");
                // A new list for each event state keeps names from an earlier event from piling
                // up; only the non-Live branch adds to it.
                registeredDetailsActivity.eventCategories = new ArrayList<>();
                String entitlements = "";
                for (String entitlement : eventResponse.getEntitlements()) {
                    entitlements = SharedHelpers.join(entitlements, entitlement, "\n");
                }
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).entitlementsText.setText(entitlements);
                TextView deadlineText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).deadlineText;
                String registrationDeadlineDate = eventResponse.getRegistrationDeadlineDate();
                String deadline;
                if (registrationDeadlineDate != null) {
                    registeredDetailsActivity.initDateConverter();
                    // The deadline is shown with the weekday, abbreviated month, day, year and
                    // 24-hour time.
                    deadline = DateUtils.convert("yyyy-MM-dd HH:mm", "EEE, MMM. dd yyyy, HH:mm", registrationDeadlineDate);
                } else {
                    deadline = null;
                }
                deadlineText.setText(deadline + " or while slots is available.");
                // Glide.with ties both image loads to the activity's lifecycle, and fitCenter
                // scales each image to fit inside its view while keeping its aspect ratio.
                com.bumptech.glide.RequestManager bannerRequests = com.bumptech.glide.Glide.with(registeredDetailsActivity);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example",
                        eventResponse.getBannerPath(), bannerRequests, 2131230965)).fitCenter()).into((ImageView) registeredDetailsActivity.getBinding().bannerImage);
                com.bumptech.glide.RequestManager badgeRequests = com.bumptech.glide.Glide.with(registeredDetailsActivity);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example",
                        eventResponse.getBadgePath(), badgeRequests, 2131230965)).fitCenter())
                        .into(((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).badgeImage);
                String submissionDeadline;
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    registeredDetailsActivity.initDateConverter();
                    String registrationDeadline = eventResponse.getRegistrationDeadlineDate();
                    // A null deadline is handled like an unparseable one by the ParseException handler.
                    if (registrationDeadline == null) {
                        throw new ParseException("Missing registration deadline", 0);
                    }
                    // The registration deadline, not the start date, becomes eventDate, which
                    // feeds the countdown below.
                    registeredDetailsActivity.eventDate = DateUtils.parse("yyyy-MM-dd HH:mm", registrationDeadline);
                    registeredDetailsActivity.initDateConverter();
                    String proofSubmissionDeadlineDate = eventResponse.getProofSubmissionDeadlineDate();
                    submissionDeadline = proofSubmissionDeadlineDate != null
                          ? DateUtils.convert("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", proofSubmissionDeadlineDate) : "";
                } catch (ParseException e) {
                    e.printStackTrace();
                    registeredDetailsActivity.eventDate = new Date();
                    submissionDeadline = "";
                }
                EventViewModel eventViewModel = registeredDetailsActivity.getEventViewModel();
                Date date = registeredDetailsActivity.eventDate;
                // The countdown request needs a non-null eventDate; a null one throws
                // UninitializedPropertyAccessException instead.
                if (date == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("date");
                    throw null;
                }
                eventViewModel.dispatch(new GetRegistrationCountdown2(date));
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).submitText
                        .setText("Submit your run until ".concat(submissionDeadline));
                // eventId must be stored before the follow-up dispatches below, because each of
                // them reads it from the activity.
                registeredDetailsActivity.eventId = eventResponse.getEventId();
                LazyHolder binding = registeredDetailsActivity.getBinding();
                // A transparent expanded title hides the toolbar title while the layout is
                // expanded, so it shows only when collapsed.
                int transparent = ContextCompat.getColor(registeredDetailsActivity, android.R.color.transparent);
                ((CollapsingToolbarLayout) binding.collapsingToolbar).setExpandedTitleColor(transparent);
                registeredDetailsActivity.setSupportActionBar((Toolbar) registeredDetailsActivity.getBinding().toolbar);
                ActionBar supportBar = registeredDetailsActivity.getSupportActionBar();
                // The action bar is set on the line before, so this check throws only if the
                // activity has no support action bar after that call.
                Intrinsics.checkNotNull(supportBar);
                supportBar.setDisplayHomeAsUpEnabled(true);
                // The comparison ignores case, so "live" and "PREMIUM" also show the live section;
                // a null event type matches neither.
                if (StringsKt.equals(eventResponse.getEventType(), "Live", true) || StringsKt.equals(eventResponse.getEventType(), "Premium", true)) {
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).liveSection.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).liveSection.setVisibility(View.GONE);
                }
                // Live events list packages instead of categories
                if (StringsKt.equals(eventResponse.getEventType(), "Live", true)) {
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryLabel.setVisibility(View.GONE);
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryList.setVisibility(View.GONE);
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryHeader.setVisibility(View.GONE);
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoriesText.setText("");
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).locationText
                            .setText(eventResponse.getLocation() + ", " + eventResponse.getCity() + ", " + eventResponse.getProvince());
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoriesTitleText.setText("Packages");
                    // A Live event dispatches five requests (live participants, packages,
                    // registered details, interested and participant count), while other events
                    // dispatch only participants and registered details.
                    EventViewModel liveParticipantsModel = registeredDetailsActivity.getEventViewModel();
                    long liveParticipantsId = registeredDetailsActivity.eventId;
                    liveParticipantsModel.dispatch(new GetEventLiveParticipants2(liveParticipantsId));
                    EventViewModel packagesModel = registeredDetailsActivity.getEventViewModel();
                    long packagesId = registeredDetailsActivity.eventId;
                    packagesModel.dispatch(new GetPackages(packagesId));
                    EventViewModel detailsModel = registeredDetailsActivity.getEventViewModel();
                    long detailsId = registeredDetailsActivity.eventId;
                    detailsModel.dispatch(new GetRegisteredDetails2(detailsId));
                    EventViewModel interestedModel = registeredDetailsActivity.getEventViewModel();
                    long interestedId = registeredDetailsActivity.eventId;
                    interestedModel.dispatch(new GetEventInterested2(interestedId));
                    EventViewModel countModel = registeredDetailsActivity.getEventViewModel();
                    long countId = registeredDetailsActivity.eventId;
                    countModel.dispatch(new GetParticipantCount2(countId));
                } else {
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryLabel.setVisibility(View.VISIBLE);
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryList.setVisibility(View.VISIBLE);
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoryHeader.setVisibility(View.VISIBLE);
                    // Each name is both joined into the text and added to eventCategories; a null
                    // name throws at checkNotNull after it has already been joined.
                    for (EventCategory eventCategory : eventResponse.getEventCategories()) {
                        categoryNames = SharedHelpers.join(categoryNames, eventCategory.getName(), "\n");
                        ArrayList eventCategories = registeredDetailsActivity.eventCategories;
                        if (eventCategories == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventCategories");
                            throw null;
                        }
                        String name = eventCategory.getName();
                        Intrinsics.checkNotNull(name);
                        eventCategories.add(name);
                    }
                    ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoriesText.setText(categoryNames);
                    EventViewModel participantsModel = registeredDetailsActivity.getEventViewModel();
                    long participantsId = registeredDetailsActivity.eventId;
                    participantsModel.dispatch(new GetEventParticipants2(participantsId));
                    EventViewModel detailsModel = registeredDetailsActivity.getEventViewModel();
                    long detailsId = registeredDetailsActivity.eventId;
                    detailsModel.dispatch(new GetRegisteredDetails2(detailsId));
                }
            }
        } else if (uiState instanceof GetEventParticipants) {
            // A null photo path becomes an empty string instead of being skipped, so the list
            // keeps one entry for each participant.
            ArrayList photoPaths = new ArrayList<>();
            for (UserProfileResponse userProfileResponse : (List<UserProfileResponse>) ((GetEventParticipants) uiState).userProfileList) {
                String photoPath = userProfileResponse.getPhotoPath();
                if (photoPath == null) {
                    photoPath = "";
                }
                photoPaths.add(photoPath);
            }
            registeredDetailsActivity.getJoinedRunnerAdapter().photoPaths = photoPaths;
            registeredDetailsActivity.getJoinedRunnerAdapter().listener = registeredDetailsActivity;
            ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).joinedRunnersList.setLayoutManager(new LinearLayoutManager(registeredDetailsActivity, 0, false));
            ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).joinedRunnersList.setAdapter(registeredDetailsActivity.getJoinedRunnerAdapter());
        } else if (uiState instanceof GetEventLiveParticipants) {
            // Live participants are handled exactly like the regular participant list above.
            ArrayList photoPaths = new ArrayList<>();
            for (UserProfileResponse userProfileResponse : (List<UserProfileResponse>) ((GetEventLiveParticipants) uiState).userProfileList) {
                String photoPath = userProfileResponse.getPhotoPath();
                if (photoPath == null) {
                    photoPath = "";
                }
                photoPaths.add(photoPath);
            }
            registeredDetailsActivity.getJoinedRunnerAdapter().photoPaths = photoPaths;
            registeredDetailsActivity.getJoinedRunnerAdapter().listener = registeredDetailsActivity;
            ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).joinedRunnersList.setLayoutManager(new LinearLayoutManager(registeredDetailsActivity, 0, false));
            ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).joinedRunnersList.setAdapter(registeredDetailsActivity.getJoinedRunnerAdapter());
        } else if (uiState instanceof GetParticipantCount) {
            GetParticipantCount participantCount = (GetParticipantCount) uiState;
            // With more than one joined runner both counts are shown; 12 interested and 5 joined
            // gives "12 Runners Interested  |  5 Runners Joined", but 1 joined gives only "12
            // Runners Interested".
            if (participantCount.participantCountResponse.getJoinedCount() > 1) {
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).participantsText
                        .setText(participantCount.participantCountResponse.getInterestedCount() + " Runners Interested  |  "
                        + participantCount.participantCountResponse.getJoinedCount() + " Runners Joined");
            } else {
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).participantsText
                        .setText(participantCount.participantCountResponse.getInterestedCount() + " Runners Interested");
            }
        } else if (uiState instanceof GetRegisteredDetails) {
            RegisteredDetailsResponse registeredDetailsResponse = ((GetRegisteredDetails) uiState).registeredDetails;
            int flag = RegisteredDetailsActivity.CLASS_FLAG;
            TextView distanceText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).distanceText;
            String distance = registeredDetailsResponse.getDistance();
            // Each null field leaves only its label, for example "Distance : ".
            distanceText.setText("Distance : ".concat(distance == null ? "" : distance));
            // The comparison ignores case; any other status, including null, hides the shirt size
            // line.
            if (StringsKt.equals(registeredDetailsResponse.getShirtStatus(), "Included", true)) {
                TextView shirtSizeText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).shirtSizeText;
                String shirtSize = registeredDetailsResponse.getShirtSize();
                shirtSizeText.setText("Shirt Size : ".concat(shirtSize == null ? "" : shirtSize));
            } else {
                ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).shirtSizeText.setVisibility(View.GONE);
            }
            TextView deliveryAddressText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).deliveryAddressText;
            String deliveryAddress = registeredDetailsResponse.getDeliveryAddress();
            deliveryAddressText.setText("Delivery Address : ".concat(deliveryAddress == null ? "" : deliveryAddress));
            TextView courierText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).courierText;
            String courier = registeredDetailsResponse.getCourier();
            courierText.setText("Courier : ".concat(courier == null ? "" : courier));
            TextView trackingNumberText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).trackingNumberText;
            String trackingNumber = registeredDetailsResponse.getTrackingNumber();
            trackingNumberText.setText("Tracking # : ".concat(trackingNumber == null ? "" : trackingNumber));
            // For Live events that text is empty, or holds the package descriptions that
            // PackageDescriptionCollector writes into categoriesText.
            TextView descriptionText = ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).descriptionText;
            String description = registeredDetailsResponse.getDescription();
            // Without a description the category names are used, as the event branch showed them.
            descriptionText.setText("Description : ".concat(description != null ? description
                    : ((ActivityDetailBinding) registeredDetailsActivity.getBinding().contentBinding).categoriesText.getText().toString()));
        }
        // Unit is returned for every state, including those that match no branch.
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A fresh instance is made for every state, so emissions never share the state field.
        RegisteredDetailsStateCollector collector = (RegisteredDetailsStateCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
