/*
 * UiState carrying one GenericResponse, compared with an equality check that tolerates null.
 */
package app.race.ui;

import com.app.calrelin.data.GenericResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SaveEventInterested extends UiState {

    public GenericResponse genericResponse;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveEventInterested)) {
            return false;
        }
        SaveEventInterested interested = (SaveEventInterested) o;
        if (!Intrinsics.areEqual(genericResponse, interested.genericResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing needs genericResponse non-null; equal states hash alike because both methods use
        // the response's own equals and hashCode, which matters when states go into a HashSet or
        // map.
        return genericResponse.hashCode();
    }

    public String toString() {
        return "SaveEventInterested(genericResponse=" + genericResponse + ")";
    }

}
