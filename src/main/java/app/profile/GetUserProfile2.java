/*
 * Profile event asking for one user's profile by id, with equality and hashing on that id alone.
 */
package app.profile;

import events.ProfileEvent;
import format.TextConcat;

public final class GetUserProfile2 extends ProfileEvent {
    public final long id;

    public GetUserProfile2(final long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserProfile2)) {
            return false;
        }
        final GetUserProfile2 getUserProfile2 = (GetUserProfile2) o;
        return this.id == getUserProfile2.id;
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        // High and low halves of the id are XOR-ed and then truncated to an int.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        return TextConcat.concat(new StringBuilder("GetUserProfile(id="), id, ")");
    }
}
