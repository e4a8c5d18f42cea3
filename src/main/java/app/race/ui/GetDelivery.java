/*
 * A request that carries one event id, compared, hashed and printed by that id alone.
 */
package app.race.ui;

import textutil.TextConcat;

public final class GetDelivery extends RaceRequestEvent {
    public final long eventId;

    public GetDelivery(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GetDelivery)) return false;
        GetDelivery other = (GetDelivery) object;
        return this.eventId == other.eventId;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // XORs the high half into the low half, as Long.hashCode does. For example, an id with
        // both its top and bottom 32-bit halves equal to 1 hashes to 0.
        return (int)(id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetDelivery(eventId="), this.eventId, ")");
    }
}
