/*
 * UiState carrying a list of user profiles; two states are equal when their lists are equal under
 * List.equals, which compares elements in order.
 */
package app.race.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventLiveParticipants extends UiState {

    public List userProfileList;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEventLiveParticipants)) {
            return false;
        }
        GetEventLiveParticipants participants = (GetEventLiveParticipants) o;
        if (!Intrinsics.areEqual(userProfileList, participants.userProfileList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs a non-null list; an empty list is accepted and hashes to 1 under the List
        // contract.
        return userProfileList.hashCode();
    }

    public String toString() {
        return "GetEventLiveParticipants(userProfileList=" + userProfileList + ")";
    }

}
