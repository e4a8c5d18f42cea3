/*
 * Request event keyed on one event id; equals, hashCode and toString read only that id, so equal
 * ids mean interchangeable events.
 */
package app.race.ui;

import text.TextConcat;

public final class GetEventLiveParticipants2 extends RaceRequestEvent {
    public final long eventId;

    public GetEventLiveParticipants2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetEventLiveParticipants2)) return false;
        final GetEventLiveParticipants2 other = (GetEventLiveParticipants2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // For a small id such as 42 the shifted half is 0, so the hash is 42 itself.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        // The printed label drops the trailing 2 of the class name.
        return TextConcat.concat(new StringBuilder("GetEventLiveParticipants(eventId="), eventId, ")");
    }
}
