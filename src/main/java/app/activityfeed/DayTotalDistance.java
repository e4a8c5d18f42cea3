/*
 * Holds one day's total-distance text as an immutable value. Equality, hashing and toString all
 * depend only on that string, and HeaderUpdater shows it in the feed header.
 */
package app.activityfeed;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.SharedHelpers;

public final class DayTotalDistance {
    public final String totalDistance;

    public DayTotalDistance() {
        // The no-argument form uses an empty string, so a default instance sets blank header text
        // rather than being skipped.
        this.totalDistance = "";
    }

    public DayTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DayTotalDistance)) {
            return false;
        } else {
            DayTotalDistance that = (DayTotalDistance) other;
            return Intrinsics.areEqual(this.totalDistance, that.totalDistance);
        }
    }

    @Override
    public final int hashCode() {
        // hashCode calls totalDistance directly, so it needs a non-null value, whereas equals
        // compares through the null-tolerant areEqual.
        return this.totalDistance.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DayTotalDistance(totalDistance=");
        return SharedHelpers.appendAndBuild(builder, this.totalDistance, ")");
    }
}
