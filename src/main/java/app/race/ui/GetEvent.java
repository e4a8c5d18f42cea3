/*
 * UiState holding one EventResponse, with value equality so two states carrying equal responses
 * compare and hash alike.
 */
package app.race.ui;

import com.app.calrelin.data.event.EventResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GetEvent extends UiState {

    public EventResponse eventResponse;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEvent)) {
            return false;
        }
        GetEvent event = (GetEvent) o;
        // Intrinsics.areEqual tolerates null, so two states whose responses are both null are
        // equal.
        if (!Intrinsics.areEqual(eventResponse, event.eventResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null response hashes to 0, which keeps hashCode consistent with equals.
        if (eventResponse == null) {
            return 0;
        }
        return eventResponse.hashCode();
    }

    public String toString() {
        return "GetEvent(eventResponse=" + eventResponse + ")";
    }

}
