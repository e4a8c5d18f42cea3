/*
 * Carries an optional follow response as a profile action, fixed at construction; equality,
 * hashing and the text form all come from that one field.
 */
package app.profile;

import com.app.calrelin.data.profile.FollowResponse;

public final class GetFollow extends ProfileAction {
    public final FollowResponse follow;

    public GetFollow(FollowResponse follow) {
        this.follow = follow;
    }

    @Override
    public final int hashCode() {
        FollowResponse follow = this.follow;
        return follow == null ? 0 : follow.hashCode();
    }

    @Override
    public final String toString() {
        return "GetFollow(followResponse=" + this.follow + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetFollow)) {
                return false;
            }

            GetFollow that = (GetFollow) other;
            // areEqual is null-aware, so two actions with null follow responses are equal and no
            // NullPointerException is thrown.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.follow, that.follow)) {
                return false;
            }
        }

        return true;
    }
}
