/*
 * Handles clicks for two different screens with one listener class: kind picks the branch and
 * decides how the three untyped objects are cast. Kind 0 toggles a profile row's follow state in
 * place and reports the change to the adapter's FollowFragment callback. Any other kind checks a
 * typed event code. On a match it launches one of two registration activities through the race
 * details activity's result launcher. The three objects must have the types the chosen branch
 * casts to, or onClick fails with a ClassCastException.
 */
package adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.calrelin.data.event.DeliveryOptionCode;
import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

import app.follow.FollowFragment;

import java.util.ArrayList;
import java.util.Collection;

import widgets.RaceResultItemBinding;

public final class EventClickListener implements View.OnClickListener {
    /**
     * Zero selects the follow toggle; every other value selects the event code check.
     */
    public final int kind;
    /**
     * With kind 0 the three objects are the profile, its row binding and the adapter; otherwise
     * they are the code input field, the event and the details activity.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EventClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Follow button on a profile row: toggles between follow and unfollow
                UserProfileResponse response = (UserProfileResponse) this.first;
                RaceResultItemBinding binding = (RaceResultItemBinding) this.second;
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.third;
                // The comparison ignores case, so "Following" also counts as already followed and
                // the tap unfollows.
                boolean following = kotlin.text.StringsKt.equals(response.getFollowStatus(), "following", true);
                Button button = (Button) binding.followButton;
                if (following) {
                    button.setText("follow");
                    response.setFollowStatus("follow");
                    button.setBackgroundResource(2131230844);
                    // With a null id the button text, background and stored status still flip, but
                    // no follow or unfollow request reaches the callback.
                    Number id = response.getId();
                    if (id != null) {
                        long userId = id.longValue();
                        FollowFragment callback = adapter.callback;
                        callback.onFollowAction("unfollow", userId);
                    }
                } else {
                    button.setText("following");
                    response.setFollowStatus("following");
                    button.setBackgroundResource(2131230845);
                    Number id = response.getId();
                    if (id != null) {
                        long userId = id.longValue();
                        FollowFragment callback = adapter.callback;
                        callback.onFollowAction("follow", userId);
                    }
                }
                return;
            }
            default: {
                // Event code dialog: opens the matching registration screen when the code is valid
                EventResponse response = (EventResponse) this.second;
                RaceDetailsActivity activity = (RaceDetailsActivity) this.third;
                // The typed code and the event's code are compared without regard to case, so
                // "abc1" matches "ABC1".
                if (kotlin.text.StringsKt.equals(((EditText) this.first).getText().toString(), response.getEventCode(), true)) {
                    // Only an event type equal to "Live" in any case opens the live registration
                    // screen; every other type, null included, opens the standard one.
                    boolean live = kotlin.text.StringsKt.equals(response.getEventType(), "Live", true);
                    androidx.activity.result.ActivityResultLauncher launcher = activity.registrationLauncher;
                    if (live) {
                        Intent intent = new Intent(activity, RaceLiveRegistrationActivity.class);
                        intent.putExtra("RACE_NAME", response.getName());
                        intent.putExtra("RACE_ID", activity.raceId);
                        intent.putExtra("RACE_FEE", response.getFee());
                        intent.putExtra("RACE_TYPE", response.getEventType());
                        intent.putStringArrayListExtra("EVENT_CATEGORIES", activity.getEventCategories());
                        // Live registration also receives pickup locations, delivery option names
                        // and premium packages, which the standard screen is not given.
                        intent.putStringArrayListExtra("EVENT_PICKUP_LOCATIONS",
                                new ArrayList<>(response.getPickupLocations()));
                        Iterable<DeliveryOptionCode> deliveryOptions = response.getDeliveryOptions();
                        // collectionSizeOrDefault presizes the list to the collection's size, or
                        // to 10 when the iterable is not a Collection.
                        ArrayList<String> optionNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deliveryOptions, 10));
                        for (DeliveryOptionCode code : deliveryOptions) {
                            optionNames.add(code.getName());
                        }
                        // Only each option's name is passed, as a string list, not the
                        // DeliveryOptionCode objects.
                        intent.putStringArrayListExtra("EVENT_DELIVERY_OPTIONS", new ArrayList<>(optionNames));
                        // Premium packages come from the view model's current value at click time
                        // and are copied into a new list for the extra.
                        intent.putExtra("PREMIUM_PACKAGES",
                                new ArrayList((Collection) activity.getViewModel().premiumPackages.getValue()));
                        launcher.launch(intent);
                    } else {
                        Intent intent = new Intent(activity, RaceRegistrationActivity.class);
                        intent.putExtra("RACE_NAME", response.getName());
                        intent.putExtra("RACE_ID", activity.raceId);
                        intent.putExtra("RACE_FEE", response.getFee());
                        intent.putExtra("RACE_TYPE", response.getEventType());
                        intent.putStringArrayListExtra("EVENT_CATEGORIES", activity.getEventCategories());
                        launcher.launch(intent);
                    }
                } else {
                    // A mismatched code launches nothing and only shows a long toast.
                    Toast.makeText(activity, "Invalid event code.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
