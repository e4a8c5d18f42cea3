/*
 * Request event keyed on one event id; equality, hashing and printing depend only on that id, so
 * same-id events compare equal.
 */
package app.race.ui;

import text.TextConcat;

public final class GetRegisteredDetails2 extends RaceRequestEvent {
    public final long eventId;

    public GetRegisteredDetails2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetRegisteredDetails2)) return false;
        final GetRegisteredDetails2 other = (GetRegisteredDetails2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Long.hashCode-style fold: for id 42 the shifted half is 0, leaving 42.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        // Printed as GetRegisteredDetails, without the trailing 2.
        return TextConcat.concat(new StringBuilder("GetRegisteredDetails(eventId="), eventId, ")");
    }
}
