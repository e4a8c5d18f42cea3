/*
 * Wraps an optional star response as a profile action; the field is set after construction, and
 * equals and hashCode depend only on it.
 */
package app.profile;

import com.app.calrelin.data.profile.StarResponse;

public final class GetStar extends ProfileAction {
    public StarResponse starResponse;

    @Override
    public final int hashCode() {
        StarResponse star = this.starResponse;
        // Null gives hash 0, which fits equals treating two null payloads as equal.
        return star == null ? 0 : star.hashCode();
    }

    @Override
    public final String toString() {
        return "GetStar(starResponse=" + this.starResponse + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetStar)) {
                return false;
            }

            GetStar that = (GetStar) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.starResponse, that.starResponse)) {
                return false;
            }
        }

        return true;
    }
}
