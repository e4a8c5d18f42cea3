/*
 * Request event keyed on one event id: equality, hash and printed form all depend on that id
 * alone, so two instances with the same id count as equal.
 */
package app.race.ui;

import text.TextConcat;

public final class GetEvent2 extends RaceRequestEvent {
    public final long eventId;

    public GetEvent2(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetEvent2)) return false;
        final GetEvent2 other = (GetEvent2) o;

        if (eventId != other.eventId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        // Folds the long the way Long.hashCode does: for id 1L << 32 the shifted copy is 1, and
        // the XOR's low 32 bits, kept by the int cast, give 1.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetEvent(eventId="), eventId, ")");
    }
}
