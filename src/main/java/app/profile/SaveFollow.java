/*
 * Profile event carrying a follow request, with equality and hashing delegated to that request.
 * FollowClickListener builds one per click.
 */
package app.profile;

import com.app.calrelin.data.profile.FollowRequest;

import events.ProfileEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFollow extends ProfileEvent {
    public FollowRequest followRequest;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveFollow)) {
            return false;
        }
        final SaveFollow saveFollow = (SaveFollow) o;
        // Null-aware comparison of the two requests.
        return Intrinsics.areEqual((Object) this.followRequest, (Object) saveFollow.followRequest);
    }

    @Override
    public final int hashCode() {
        // Uses the request's own hash directly.
        return this.followRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "SaveFollow(followRequest=" + this.followRequest + ")";
    }
}
