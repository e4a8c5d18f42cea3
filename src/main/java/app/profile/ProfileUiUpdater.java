/*
 * Applies one ProfileAction to the profile screen as a coroutine step that returns Unit. invoke
 * builds a fresh instance through create, which stores the action in input, and then runs
 * invokeSuspend. invokeSuspend branches on the action's runtime type and skips any action whose
 * payload is null. A loaded profile fills the name, photo and user name, refreshes the adapter,
 * and then posts further requests to the profile and trophy view models. The follow, star, stats,
 * events and badge-count actions each fill their own views through the fragment's binding.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinoyfitness.common.DonutProgressView;
import com.app.calrelin.data.event.BadgeCountResponse;
import com.app.calrelin.data.event.UserEventResponse;
import com.app.calrelin.data.profile.FollowRequest;
import com.app.calrelin.data.profile.FollowResponse;
import com.app.calrelin.data.profile.StarResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.data.profile.UserStatsResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import app.core.util.SharedHelpers;

import databinding.ProfileBinding;
import app.trophy.GetTrophies;
import app.ui.DurationFormatter;
import app.ui.TokenPrefs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Runs as a two-argument suspend function: the first argument is the action and the second is the
 * continuation.
 */
public final class ProfileUiUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public final ProfileFragment fragment;
    /**
     * Holds the value passed to create; invokeSuspend casts it to ProfileAction, so only
     * ProfileAction values may be passed in.
     */
    public Object input;
    
    public ProfileUiUpdater(ProfileFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ProfileUiUpdater updater = new ProfileUiUpdater(this.fragment, continuation);
        updater.input = value;
        return updater;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the step was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ProfileAction action = (ProfileAction) this.input;
        // Types are tested in order and at most one branch runs; an action type with no matching
        // branch changes nothing.
        if (action instanceof GetUserProfile) {
            GetUserProfile profileAction = (GetUserProfile) action;
            UserProfileResponse profileResponse = profileAction.userProfile;
            if (profileResponse != null) {
                ProfileBinding profile = fragment.getBinding();
                // Null first or last names become empty strings, so neither null reaches
                // SharedHelpers.join.
                String lastName = "";
                String firstName = profileResponse.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                String lastNameValue = profileResponse.getLastName();
                if (lastNameValue != null) {
                    lastName = lastNameValue;
                }
                profile.nameText.setText(SharedHelpers.join(firstName, " ", lastName));
                // Stores the photo address on the fragment, built by putting a fixed media host in
                // front of the photo path; the Glide load below reads it back from the fragment.
                fragment.pendingTitle = "https://media.example" + profileResponse.getPhotoPath();
                String userName = profileResponse.getNickname();
                // A null nickname leaves the stored user name unchanged, an empty one clears it,
                // and any other value gets an @ prefix, e.g. runner becomes @runner.
                if (userName != null) {
                    if (userName.length() == 0) {
                        TokenPrefs tokenManager = fragment.analyticsTracker;
                        tokenManager.setUserName("");
                    } else {
                        TokenPrefs tokenManager = fragment.analyticsTracker;
                        tokenManager.setUserName("@" + userName);
                    }
                }

                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity; Glide then shows a placeholder drawable while loading and
                // center-crops the photo into the profile image view.
                androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(hostActivity)
                        .load(fragment.pendingTitle).placeholder(2131230885)).centerCrop()).into(fragment.getBinding().profileImage);

                // After the adapter refresh, every follow-up request below uses fragment.userId,
                // and the stats and trophy requests also carry the current year as a string.
                fragment.getAdapter().refresh();
                // Calendar.getInstance uses the device's default time zone, so the year follows
                // local time.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                GetUserStar starEvent = new GetUserStar();
                starEvent.userId = fragment.userId;
                fragment.getViewModel().onEvent(starEvent);
                GetUserStats2 statsEvent = new GetUserStats2();
                statsEvent.userId = fragment.userId;
                statsEvent.year = String.valueOf(year);
                fragment.getViewModel().onEvent(statsEvent);
                fragment.getViewModel().onEvent(new GetUserJoinedEvent(fragment.userId, 3L));
                GetBadgeCount2 badgeCountEvent = new GetBadgeCount2();
                badgeCountEvent.userId = fragment.userId;
                fragment.getViewModel().onEvent(badgeCountEvent);
                // The trophy view model comes from a lazy delegate on the fragment, so getValue
                // may create it here.
                TrophyViewModel trophyViewModel = (TrophyViewModel) fragment.trophyViewModelDelegate.getValue();
                GetTrophies trophiesEvent = new GetTrophies();
                trophiesEvent.userId = fragment.userId;
                trophiesEvent.year = String.valueOf(year);
                trophyViewModel.onEvent(trophiesEvent);
            }
        } else if (action instanceof GetFollow) {
            FollowResponse followResponse = ((GetFollow) action).follow;
            if (followResponse != null) {
                // Both ids come from the session and go into whichever FollowRequest is built
                // below.
                long currentUserId = fragment.getSessionManager().getCurrentUserId();
                long profileUserId = fragment.getSessionManager().getProfileUserId();
                // Follower and following counts are shown whatever the follow result is.
                fragment.getBinding().followerCountText.setText(String.valueOf(followResponse.getFollowerCount()));
                fragment.getBinding().followingCountText.setText(String.valueOf(followResponse.getFollowingCount()));
                FollowRequest request;
                // followResult is matched ignoring case: editProfile shows the edit button with
                // menu and settings handlers, follow shows FOLLOW with a request whose last flag
                // is true, and any other value, null included, shows FOLLOWING with a request
                // whose last flag is false.
                if (kotlin.text.StringsKt.equals(followResponse.getFollowResult(), "editProfile", true)) {
                    fragment.getBinding().menuButton.setOnClickListener(new ProfileMenuClickListener(fragment, 8));
                    fragment.getBinding().settingsButton.setOnClickListener(new ProfileMenuClickListener(fragment, 0));
                    fragment.getBinding().followButton.setText("EDIT PROFILE");
                    fragment.getBinding().followButton.setOnClickListener(new ProfileMenuClickListener(fragment, 1));
                    ProfileBinding profile = fragment.getBinding();
                    profile.followButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), 2131099739));
                    fragment.getBinding().followButton.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), 2131230848));
                } else {
                    if (kotlin.text.StringsKt.equals(followResponse.getFollowResult(), "follow", true)) {
                        request = new FollowRequest(currentUserId, profileUserId, "false", "true");
                        fragment.getBinding().followButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), 2131100347));
                        fragment.getBinding().followButton.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), 2131230844));
                        fragment.getBinding().followButton.setText("FOLLOW");
                        // The listener holds the request built for this branch, so the button and
                        // its request always match the state shown.
                        fragment.getBinding().followButton.setOnClickListener(new FollowClickListener(fragment, request, 0));
                    } else {
                        request = new FollowRequest(currentUserId, profileUserId, "false", "false");
                        fragment.getBinding().followButton.setText("FOLLOWING");
                        fragment.getBinding().followButton.setOnClickListener(new FollowClickListener(fragment, request, 1));
                        fragment.getBinding().followButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), 2131099739));
                        fragment.getBinding().followButton.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), 2131230848));
                    }
                }
            }

        } else if (action instanceof GetStar) {
            StarResponse starResponse = ((GetStar) action).starResponse;
            if (starResponse != null) {
                // The balance is shown as plain String.valueOf text, with no grouping separators.
                fragment.getBinding().starBalanceText.setText(String.valueOf(starResponse.getBalance()));
            }

        } else if (action instanceof GetUserStats) {
            UserStatsResponse statsResponse = ((GetUserStats) action).userStats;
            if (statsResponse != null) {
                // The ###0.00 pattern prints at least one integer digit and exactly two decimals,
                // e.g. 42.256 becomes 42.26 KM.
                fragment.getBinding().totalDistanceText.setText(SharedHelpers.concat(new DecimalFormat("###0.00").format(statsResponse.getTotalDistance()), " KM"));
                String pace = DurationFormatter.formatDuration(statsResponse.getTotalPace());
                fragment.getBinding().totalPaceText.setText(SharedHelpers.concat(pace, " /KM"));
                // The value is narrowed to int before display, so any fractional part is dropped.
                fragment.getBinding().totalRunText.setText(String.valueOf((int) statsResponse.getTotalRun()));
            }

        } else if (action instanceof GetUserEvent) {
            List events = ((GetUserEvent) action).userEvents;
            if (events != null) {
                // bindEvents gets the unfiltered list first; the filtered list is passed to it
                // again after filtering.
                fragment.bindEvents(events);
                // Keep at most three events, leaving out personal records
                List end_events = new ArrayList();
                int ix = 0;
                for (Object o : events) {
                    UserEventResponse response = (UserEventResponse) o;
                    String eventName = response.getEventDto().getName();
                    // Personal records are skipped before the count check, so they never use up a
                    // slot: from Personal Record, A, B, C, D the result is A, B, C.
                    if (kotlin.text.StringsKt.equals(eventName, "Personal Record", true))
                        continue;
                    if (ix >= 3)
                        break;
                    end_events.add(response);
                    ix++;
                }

                fragment.bindEvents(end_events);
                // When there are rows to show, old rows are removed and the empty-state icon and
                // text hidden; when there are none, the empty-state views are shown.
                if (end_events.size() > 0) {
                    fragment.getBinding().linearJoinedRace.removeAllViews();
                    fragment.getBinding().emptyRacesIcon.setVisibility(View.GONE);
                    fragment.getBinding().emptyRacesText.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().emptyRacesIcon.setVisibility(View.VISIBLE);
                    fragment.getBinding().emptyRacesText.setVisibility(View.VISIBLE);
                }

                for (Object o : (ArrayList<?>) end_events) {
                    UserEventResponse joinedRace = (UserEventResponse) o;
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    // Each row is inflated against linearJoinedRace without being attached, so the
                    // addView below adds it exactly once; its distance text reads like 10.50 OF
                    // 21K, in the same two-decimal format as the totals.
                    View raceView = layoutInflater.inflate(2131558607, fragment.getBinding().linearJoinedRace, false);
                    ((TextView) raceView.findViewById(2131362112)).setText(joinedRace.getEventDto().getName());
                    ((TextView) raceView.findViewById(2131362110)).setText(new DecimalFormat("###0.00").format(joinedRace.getUserStatsDto().getTotalDistance()) + " OF " + joinedRace.getUserStatsDto().getCategory());
                    TextView paceView = (TextView) raceView.findViewById(2131362111);
                    String paceText = DurationFormatter.formatDuration(joinedRace.getUserStatsDto().getTotalPace());

                    paceView.setText(paceText + " /KM");
                    View progressView = raceView.findViewById(2131362505);
                    DonutProgressView donutView = (DonutProgressView) progressView;
                    ImageView badgeView = (ImageView) raceView.findViewById(2131361891);

                    String badgePath = joinedRace.getEventDto().getBadgePath();
                    // A null badge path leaves the badge image unloaded.
                    if (badgePath != null) {
                        fragment.loadBadgeImage(badgeView, badgePath);
                    }
                    // Each row's listener is built with that row's event.
                    raceView.setOnClickListener(new JoinedEventClickListener(fragment, joinedRace, 1));
                    fragment.getBinding().linearJoinedRace.addView(raceView);
                    float distance = (float) joinedRace.getUserStatsDto().getTotalDistance();
                    String category = joinedRace.getUserStatsDto().getCategory();
                    // The category's target distance is the digits it contains
                    String categoryDigits = "";
                    // Keeps every digit in order and drops all other characters, so 21K gives 21
                    // and 10.5K gives 105.
                    for (char ch : category.toCharArray()) {
                        if (Character.isDigit(ch)) {
                            categoryDigits += ch;
                        }
                    }

                    double categoryNumber = kotlin.text.StringsKt.equals(categoryDigits, "", true) ? 0.0 : Double.parseDouble(categoryDigits);
                    // Progress is the distance-to-target ratio floored to two decimals: 10.5 of 21
                    // gives 50.0, floored to 50, so 0.5; 7 of 21 gives 33.33, floored to 33, so
                    // 0.33.
                    donutView.setProgress((float) Math.floor(distance / (float) categoryNumber * 100f) / 100f);
                }
            }

        } else if (action instanceof GetBadgeCount) {
            BadgeCountResponse badgeCountResponse = ((GetBadgeCount) action).badgeCount;
            if (badgeCountResponse != null) {
                // The title reads MY BADGES on the user's own profile and BADGES otherwise,
                // followed by the count in parentheses, e.g. MY BADGES (4).
                String prefix = !fragment.getSessionManager().isOwnProfile() ? "BADGES" : "MY BADGES";
                String title = prefix + " (" + badgeCountResponse.getBadgeCount() + ")";
                fragment.getBinding().badgesTitleText.setText(title);
            }
        }

        // Every path, including an unmatched action type, ends with Unit.
        return kotlin.Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke never reuses this instance: create makes a fresh updater carrying the action, and
        // its step runs at once with Unit as the resume value, so throwOnFailure lets it through.
        ProfileAction action = (ProfileAction) value;
        ProfileUiUpdater updater = (ProfileUiUpdater) this.create(action, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
