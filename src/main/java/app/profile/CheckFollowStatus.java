/*
 * Profile event asking for the follow relation between two user ids, with value equality on both
 * ids. Two events with the same pair compare equal and hash alike.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class CheckFollowStatus extends ProfileEvent {
    public final long followerId;
    public final long followingId;

    public CheckFollowStatus(final long followerId, final long followingId) {
        this.followerId = followerId;
        this.followingId = followingId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckFollowStatus)) {
            return false;
        }
        final CheckFollowStatus checkFollowStatus = (CheckFollowStatus) o;
        return this.followerId == checkFollowStatus.followerId && this.followingId == checkFollowStatus.followingId;
    }

    @Override
    public final int hashCode() {
        final long followerId = this.followerId;
        final long followingId = this.followingId;
        // Each long is folded to an int by XOR-ing its high and low halves, and the first is
        // scaled by 31. For example, followerId 1 and followingId 2 give 1 * 31 + 2 = 33.
        return (int) (followerId ^ followerId >>> 32) * 31 + (int) (followingId ^ followingId >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("CheckFollowStatus(followerId=").append(followerId).append(", followingId="), followingId, ")");
    }
}
