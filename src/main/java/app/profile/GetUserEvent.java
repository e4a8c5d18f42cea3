/*
 * Carries an optional list of user events as a profile action; equality and hashing go through the
 * list, so two actions whose lists are element-wise equal compare equal.
 */
package app.profile;

import java.util.List;

public final class GetUserEvent extends ProfileAction {
    public List userEvents;

    @Override
    public final int hashCode() {
        List events = this.userEvents;
        // List.hashCode depends on both element order and contents; a null list gives 0.
        return events == null ? 0 : events.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserEvent(userEventsResponse=" + this.userEvents + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetUserEvent)) {
                return false;
            }

            GetUserEvent that = (GetUserEvent) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userEvents, that.userEvents)) {
                return false;
            }
        }

        return true;
    }
}
