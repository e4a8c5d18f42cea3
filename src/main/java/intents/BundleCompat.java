/*
 * Reads the payment screen's profile, address and event join request with the class-typed
 * getParcelableExtra, which exists only from API 33. Each read gives null when its key is absent
 * or holds another type.
 */
package intents;

import android.content.Intent;

import com.app.calrelin.data.event.JoinEventRequest;
import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;

/**
 * Typed parcelable extras of the payment screen (API 33 and above).
 */
public final class BundleCompat {

    private BundleCompat() {
    }

    public static UserProfileRequest getUserProfile(Intent intent) {
        return intent.getParcelableExtra("userProfile", UserProfileRequest.class);
    }

    public static UserAddressRequest getUserAddress(Intent intent) {
        return intent.getParcelableExtra("userAddress", UserAddressRequest.class);
    }

    public static JoinEventRequest getJoinEvent(Intent intent) {
        return intent.getParcelableExtra("joinEvent", JoinEventRequest.class);
    }
}
