/*
 * A StatsResult subtype wrapping an event stats response that may be null. equals and hashCode
 * pass to the response, null-safely, so results with equal responses match and a null response
 * hashes to 0; toString labels itself GetEventStats.
 */
package app.event.model;

import com.app.calrelin.data.event.EventStatsResponse;

public final class EventStatsResult extends StatsResult {
    public final EventStatsResponse eventStatsResponse;

    public EventStatsResult(EventStatsResponse eventStatsResponse) {
        this.eventStatsResponse = eventStatsResponse;
    }

    /** The stats, as the Kotlin screens read them (data). */
    public final EventStatsResponse getData() {
        return this.eventStatsResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof EventStatsResult)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.eventStatsResponse, ((EventStatsResult) o).eventStatsResponse);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EventStatsResponse eventStatsResponse2 = this.eventStatsResponse;
        return eventStatsResponse2 == null ? 0 : eventStatsResponse2.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetEventStats(eventStatsResponse=");
        sb.append(this.eventStatsResponse);
        sb.append(")");
        return sb.toString();
    }
}
