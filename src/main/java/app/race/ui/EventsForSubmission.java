/*
 * A value-style request for one user's events of a given type, to be submitted against. Equality
 * and hashing use only userId and eventType, while toString also reports the fixed page and limit.
 */
package app.race.ui;

import app.core.util.SharedHelpers;

public final class EventsForSubmission extends RaceRequestEvent {
    public final long userId;
    public final String eventType;

    public EventsForSubmission(String eventType, long userId) {
        this.userId = userId;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventsForSubmission)) return false;
        EventsForSubmission other = (EventsForSubmission) object;
        // The id is compared before the type string, so the cheaper check runs first.
        if (this.userId != other.userId) return false;
        if (!this.eventType.equals(other.eventType)) return false;
        return true;
    }

    // page is always 0 and limit always 100
    @Override
    public final int hashCode() {
        long id = this.userId;
        // Folds the id's high 32 bits into its low bits and mixes in the type through hashStep.
        // The constants 0 and 100 then go in with multiplier 31, so equal requests always hash
        // alike.
        return (SharedHelpers.hashStep((int) (id ^ id >>> 32) * 31, 31, this.eventType) + (int) 0L) * 31 + (int) 100L;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndBuild(new StringBuilder("EventsForSubmission(userId=").append(this.userId).append(", eventType="), this.eventType,
                ", page=0, limit=100)");
    }
}
