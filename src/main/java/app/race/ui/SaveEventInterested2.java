/*
 * Request event pairing an event id with a status name string; two events are equal only when both
 * the id and the status name match, and the hash combines them id first.
 */
package app.race.ui;

import app.core.util.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEventInterested2 extends RaceRequestEvent {
    public final long eventId;
    public final String statusName;

    /**
     * Takes statusName first even though eventId is stored, compared and hashed first, so call
     * sites must follow this parameter order.
     */
    public SaveEventInterested2(String statusName, long eventId) {
        this.eventId = eventId;
        this.statusName = statusName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof SaveEventInterested2)) return false;
        final SaveEventInterested2 other = (SaveEventInterested2) o;

        if (eventId != other.eventId) return false;
        if (!Intrinsics.areEqual(statusName, other.statusName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Folded id times 31, plus the name's hash: id 3 gives 93 before the status name's hash is
        // added; a null name would fail here.
        int hash = (int) (value ^ value >>> 32) * 31;
        return hash + statusName.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as SaveEventInterested, without the trailing 2.
        return SharedHelpers.appendAndBuild(new StringBuilder("SaveEventInterested(eventId=").append(eventId).append(", statusName="), statusName, ")");
    }
}
