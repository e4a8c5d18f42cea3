/*
 * Handles the two registration buttons on RaceDetailsActivity for one event. Both actions first
 * check the event code: if it has non-blank text, the event-code dialog is shown and nothing else
 * happens. Otherwise, action 0 opens the event link when the register button reads "More Info", or
 * else launches RaceLiveRegistrationActivity with the event's name, id, fee, type, categories,
 * pickup locations, delivery option names and premium packages. Every other action launches
 * RaceRegistrationActivity with name, id, fee, type and categories only. Both launches go through
 * the activity's activityLauncher.
 */
package app.race.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.app.calrelin.data.event.DeliveryOptionCode;
import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

import layouts.RegistrationButtonBinding;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class RaceDetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects the live registration path; any other value selects the standard registration
     * path.
     */
    public final int action;
    public final EventResponse event;
    public final RaceDetailsActivity activity;

    public RaceDetailsClickListener(EventResponse eventResponse, RaceDetailsActivity raceDetailsActitity, int i) {
        this.action = i;
        this.event = eventResponse;
        this.activity = raceDetailsActitity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RaceDetailsActivity raceDetailsActitity = this.activity;
        EventResponse eventResponse = this.event;
        switch (this.action) {
            case 0:
                int INITIAL_INDEX = RaceDetailsActivity.INITIAL_INDEX;
                // A code of only spaces counts as no code, because the trimmed length must be
                // above zero.
                if (eventResponse.getEventCode() != null) {
                    String eventCode = eventResponse.getEventCode();
                    Intrinsics.checkNotNull(eventCode);
                    if (StringsKt.trim(eventCode).toString().length() > 0) {
                        raceDetailsActitity.showEventCodeDialog(eventResponse);
                        return;
                    }
                }

                // The button's current label decides the path, compared ignoring case, so it
                // depends on the text RaceDetailsActivity has set.
                if (StringsKt.equals(((Button) ((RegistrationButtonBinding) raceDetailsActitity.getBinding().registrationButtonLayout).registerButton).getText().toString(), "More Info", true)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // ACTION_VIEW with the parsed event link lets the system choose the app that
                    // opens it.
                    intent.setData(Uri.parse(eventResponse.getLink()));
                    raceDetailsActitity.startActivity(intent);
                    return;
                } else {
                    Intent intent2 = new Intent(raceDetailsActitity, RaceLiveRegistrationActivity.class);
                    intent2.putExtra("RACE_NAME", eventResponse.getName());
                    // RACE_ID comes from the activity's eventId field, not from the event
                    // response.
                    intent2.putExtra("RACE_ID", raceDetailsActitity.eventId);
                    intent2.putExtra("RACE_FEE", eventResponse.getFee());
                    intent2.putExtra("RACE_TYPE", eventResponse.getEventType());
                    intent2.putStringArrayListExtra("EVENT_CATEGORIES", raceDetailsActitity.getEventCategories());
                    // Pickup locations are copied into a new ArrayList because
                    // putStringArrayListExtra takes that type.
                    intent2.putStringArrayListExtra("EVENT_PICKUP_LOCATIONS", new ArrayList(eventResponse.getPickupLocations()));
                    Iterable deliveryOptions = eventResponse.getDeliveryOptions();
                    // Presized to the delivery options' size, or 10 when it is not a Collection;
                    // only each option's name is passed on.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryOptions, 10));
                    for (DeliveryOptionCode deliveryOptionCode : (Iterable<DeliveryOptionCode>) deliveryOptions) {
                        String name = deliveryOptionCode.getName();
                        arrayList.add(name);
                    }
                    intent2.putStringArrayListExtra("EVENT_DELIVERY_OPTIONS", new ArrayList(arrayList));
                    // The premium package list is read from the view model's value at click time,
                    // so packages loaded after the click are not included.
                    intent2.putExtra("PREMIUM_PACKAGES", new ArrayList((Collection) raceDetailsActitity.getEventViewModel().premiumPackages.getValue()));
                    raceDetailsActitity.activityLauncher.launch(intent2);
                    return;
                }
            default:
                int INITIAL_INDEX2 = RaceDetailsActivity.INITIAL_INDEX;
                if (eventResponse.getEventCode() != null) {
                    String eventCode2 = eventResponse.getEventCode();
                    Intrinsics.checkNotNull(eventCode2);
                    if (StringsKt.trim(eventCode2).toString().length() > 0) {
                        raceDetailsActitity.showEventCodeDialog(eventResponse);
                        return;
                    }
                }

                // The standard registration screen gets no pickup, delivery or premium package
                // extras.
                Intent intent3 = new Intent(raceDetailsActitity, RaceRegistrationActivity.class);
                intent3.putExtra("RACE_NAME", eventResponse.getName());
                intent3.putExtra("RACE_ID", raceDetailsActitity.eventId);
                intent3.putExtra("RACE_FEE", eventResponse.getFee());
                intent3.putExtra("RACE_TYPE", eventResponse.getEventType());
                intent3.putStringArrayListExtra("EVENT_CATEGORIES", raceDetailsActitity.getEventCategories());
                raceDetailsActitity.activityLauncher.launch(intent3);
                return;
        }
    }
}
