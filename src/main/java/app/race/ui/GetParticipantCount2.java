/*
 * Request event keyed on one event id; equality, hash and printed form come from that id alone, so
 * same-id instances are interchangeable.
 */
package app.race.ui;

import text.TextConcat;

public final class GetParticipantCount2 extends RaceRequestEvent {
    public final long eventId;

    public GetParticipantCount2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetParticipantCount2)) return false;
        final GetParticipantCount2 other = (GetParticipantCount2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Fold as in Long.hashCode: id -1 XOR its unsigned shift leaves only the high 32 bits set,
        // so the int cast gives 0.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetParticipantCount(eventId="), eventId, ")");
    }
}
