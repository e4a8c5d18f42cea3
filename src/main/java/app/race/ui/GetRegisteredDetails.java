/*
 * UiState holding a RegisteredDetailsResponse; two states match when their responses match under a
 * comparison that tolerates null.
 */
package app.race.ui;

import com.app.calrelin.data.race.RegisteredDetailsResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GetRegisteredDetails extends UiState {

    public RegisteredDetailsResponse registeredDetails;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetRegisteredDetails)) {
            return false;
        }
        GetRegisteredDetails details = (GetRegisteredDetails) o;
        if (!Intrinsics.areEqual(registeredDetails, details.registeredDetails)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null registeredDetails, since the field's hashCode is called without a
        // check; an unset field fails here but not in equals.
        return registeredDetails.hashCode();
    }

    public String toString() {
        return "GetRegisteredDetails(registeredDetails=" + registeredDetails + ")";
    }

}
