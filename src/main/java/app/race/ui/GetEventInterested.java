/*
 * UiState carrying one GenericResponse, compared by the response's own equals through a check that
 * tolerates null.
 */
package app.race.ui;

import com.app.calrelin.data.GenericResponse;
import kotlin.jvm.internal.Intrinsics;

public final class GetEventInterested extends UiState {

    public GenericResponse genericResponse;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEventInterested)) {
            return false;
        }
        GetEventInterested interested = (GetEventInterested) o;
        if (!Intrinsics.areEqual(genericResponse, interested.genericResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, hashing calls hashCode on the field directly, so the response must be
        // non-null before this state is hashed, for example as a map key.
        return genericResponse.hashCode();
    }

    public String toString() {
        return "GetEventInterested(genericResponse=" + genericResponse + ")";
    }

}
