/*
 * Request event carrying one event id; equals, hashCode and toString depend on that id alone, so
 * equal ids give equal events.
 */
package app.race.ui;

import text.TextConcat;

public final class GetPackages extends RaceRequestEvent {
    public final long eventId;

    public GetPackages(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetPackages)) return false;
        final GetPackages other = (GetPackages) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // For id 5 the shifted half is 0, so 5 ^ 0 leaves a hash of 5.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetPackages(eventId="), eventId, ")");
    }
}
