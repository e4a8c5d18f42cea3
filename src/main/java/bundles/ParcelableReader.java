/*
 * Reads two parcelables out of a Bundle by fixed key and expected class, so the keys must match
 * the ones the sender used. A missing key or a value of another class gives null.
 */
package bundles;

import android.os.Bundle;

import com.app.calrelin.data.event.RegisterEventRequest;
import com.app.calrelin.data.race.PackagePremiumResponse;

/**
 * Typed reads of the parcelables a screen's arguments carry (Bundle.getParcelable with a class,
 * API 33 and above).
 */
public final class ParcelableReader {
    private ParcelableReader() {
    }

    public static PackagePremiumResponse getPackagePremium(Bundle arguments) {
        return arguments.getParcelable("packagePremium", PackagePremiumResponse.class);
    }

    public static RegisterEventRequest getRegisterEventRequest(Bundle arguments) {
        return arguments.getParcelable("registerEventRequest", RegisterEventRequest.class);
    }
}
