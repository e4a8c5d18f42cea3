/*
 * UiState whose list reference is set once at construction; equality, hashing and the string form
 * all delegate to that list.
 */
package app.race.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventsForSubmission extends UiState {

    public final List userEventsResponse;

    /**
     * No null check is made, so a null list is accepted, and both equals and hashCode handle it.
     */
    public GetEventsForSubmission(List userEventsResponse) {
        this.userEventsResponse = userEventsResponse;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEventsForSubmission)) {
            return false;
        }
        GetEventsForSubmission submission = (GetEventsForSubmission) o;
        if (!Intrinsics.areEqual(userEventsResponse, submission.userEventsResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null hashes to 0, so two null-list states agree on hash just as they do on equals.
        if (userEventsResponse == null) {
            return 0;
        }
        return userEventsResponse.hashCode();
    }

    public String toString() {
        return "GetEventsForSubmission(userEventsResponse=" + userEventsResponse + ")";
    }

}
