/*
 * Profile event asking to remove a feed post by id, with equality and hashing on that id alone.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class RemoveFeed extends ProfileEvent {
    public long feedId;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveFeed)) {
            return false;
        }
        final RemoveFeed removeFeed = (RemoveFeed) o;
        return this.feedId == removeFeed.feedId;
    }

    @Override
    public final int hashCode() {
        final long feedId = this.feedId;
        // The long id is folded into an int by XOR-ing its halves.
        return (int) (feedId ^ feedId >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("RemoveFeed(feedId="), feedId, ")");
    }
}
