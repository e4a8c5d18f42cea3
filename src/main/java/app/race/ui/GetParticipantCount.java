/*
 * UiState wrapping one ParticipantCountResponse, equal to another when the responses are equal or
 * both null.
 */
package app.race.ui;

import com.app.calrelin.data.race.ParticipantCountResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GetParticipantCount extends UiState {

    public ParticipantCountResponse participantCountResponse;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetParticipantCount)) {
            return false;
        }
        GetParticipantCount participantCount = (GetParticipantCount) o;
        if (!Intrinsics.areEqual(participantCountResponse, participantCount.participantCountResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing dereferences the response, so it must hold a non-null value first; equals has no
        // such requirement because Intrinsics.areEqual handles null.
        return participantCountResponse.hashCode();
    }

    public String toString() {
        return "GetParticipantCount(participantCountResponse=" + participantCountResponse + ")";
    }

}
