/*
 * Request event holding one event id; equality and hashing use only that id, so equal ids compare
 * equal and land in the same hash bucket.
 */
package app.race.ui;

import text.TextConcat;

public final class GetEventParticipants2 extends RaceRequestEvent {
    public final long eventId;

    public GetEventParticipants2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetEventParticipants2)) return false;
        final GetEventParticipants2 other = (GetEventParticipants2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Long.hashCode-style fold: id 1L << 32 becomes 1, because the shifted copy is 1 and the
        // int cast keeps the low 32 bits.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        // Printed as GetEventParticipants, without the trailing 2.
        return TextConcat.concat(new StringBuilder("GetEventParticipants(eventId="), eventId, ")");
    }
}
