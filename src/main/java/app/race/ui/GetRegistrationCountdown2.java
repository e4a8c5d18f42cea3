/*
 * Request event carrying a Date; equality and hashing go through Date, which compares millisecond
 * timestamps, so two events for the same instant are equal.
 */
package app.race.ui;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GetRegistrationCountdown2 extends RaceRequestEvent {
    public final Date date;

    public GetRegistrationCountdown2(Date date) {
        super();
        // Rejects null at construction, letting hashCode call date.hashCode without a check.
        Intrinsics.checkNotNull(date, "date");
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetRegistrationCountdown2)) return false;
        final GetRegistrationCountdown2 other = (GetRegistrationCountdown2) o;

        if (!Intrinsics.areEqual(date, other.date)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Date.hashCode folds its millisecond value the same way the id-based events fold their
        // longs.
        return date.hashCode();
    }

    @Override
    public final String toString() {
        return "GetRegistrationCountdown(date=" + date + ')';
    }
}
