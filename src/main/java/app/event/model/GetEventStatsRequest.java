/*
 * Request value naming one user and one event, equal only when both ids match; the constructor
 * takes userId before eventId. hashCode folds each long to 32 bits by xoring its halves and
 * combines them as 31 times the user part plus the event part, so user 2 and event 5 give 67.
 */
package app.event.model;

import app.analytics.AppRequest;
import text.TextConcat;

public final class GetEventStatsRequest extends AppRequest {
    public final long eventId;
    public final long userId;

    public GetEventStatsRequest(long userId, long eventId) {
        this.userId = userId;
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetEventStatsRequest)) {
            return false;
        }
        GetEventStatsRequest other = (GetEventStatsRequest) o;
        if (this.userId != other.userId) {
            return false;
        }
        return this.eventId == other.eventId;
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        long j2 = this.eventId;
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetEventStats(userId=");
        sb.append(this.userId);
        sb.append(", eventId=");
        return TextConcat.concat(sb, this.eventId, ")");
    }
}
