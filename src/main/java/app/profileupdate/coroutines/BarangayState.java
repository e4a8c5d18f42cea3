/*
 * Event value that carries one barangay name. Equality and hashing look only at that string, so
 * two events with the same barangay are equal, and toString prints the value inside Barangay(...).
 */
package app.profileupdate.coroutines;

import app.core.util.SharedHelpers;

import java.util.Objects;

import events.ProfileEvent;

public final class BarangayState extends ProfileEvent {
    public String barangay;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarangayState)) {
            return false;
        }
        BarangayState barangayState = (BarangayState) obj;
        // Objects.equals counts two null barangays as equal rather than throwing.
        return Objects.equals(barangay, barangayState.barangay);
    }

    @Override
    public final int hashCode() {
        return barangay.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndBuild(new StringBuilder("Barangay(barangay="), barangay, ")");
    }
}
