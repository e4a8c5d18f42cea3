/*
 * RaceRequestEvent carrying a RegisterEventRequest that is final and non-null from construction,
 * with equality, hashing and text all taken from that request.
 */
package app.race.ui;

import com.app.calrelin.data.event.RegisterEventRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRegisterEvent extends RaceRequestEvent {

    public final RegisterEventRequest registerEventRequest;

    public SaveRegisterEvent(RegisterEventRequest registerEventRequest) {
        super();
        // Rejecting null here is what lets hashCode call registerEventRequest.hashCode without its
        // own check.
        Intrinsics.checkNotNullParameter(registerEventRequest, "registerEventRequest");
        this.registerEventRequest = registerEventRequest;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveRegisterEvent)) {
            return false;
        }
        SaveRegisterEvent event = (SaveRegisterEvent) o;
        // Two events match when their requests match, so equal requests built separately count as
        // the same event.
        if (!Intrinsics.areEqual(registerEventRequest, event.registerEventRequest)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return registerEventRequest.hashCode();
    }

    public String toString() {
        return "SaveRegisterEvent(registerEventRequest=" + registerEventRequest + ")";
    }

}
