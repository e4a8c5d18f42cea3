/*
 * UiState carrying a participant profile list, equal to another instance only when both lists hold
 * equal elements in the same order.
 */
package app.race.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventParticipants extends UiState {

    public List userProfileList;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEventParticipants)) {
            return false;
        }
        GetEventParticipants participants = (GetEventParticipants) o;
        if (!Intrinsics.areEqual(userProfileList, participants.userProfileList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The list must be non-null here; only equals tolerates null, through Intrinsics.areEqual.
        return userProfileList.hashCode();
    }

    public String toString() {
        return "GetEventParticipants(userProfileList=" + userProfileList + ")";
    }

}
