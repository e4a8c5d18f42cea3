/*
 * Request event keyed on a single event id; two instances are equal, hash alike and print alike
 * exactly when their ids match.
 */
package app.race.ui;

import text.TextConcat;

public final class GetEventInterested2 extends RaceRequestEvent {
    public final long eventId;

    public GetEventInterested2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetEventInterested2)) return false;
        final GetEventInterested2 other = (GetEventInterested2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Same fold as Long.hashCode: id -1 XORed with its unsigned shift leaves only the high 32
        // bits set, so the int cast yields 0.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetEventInterested(eventId="), eventId, ")");
    }
}
