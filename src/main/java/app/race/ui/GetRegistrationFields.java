/*
 * Request event identified by a linked type string plus a numeric id; equality requires both to
 * match, and the hash mixes them in that order.
 */
package app.race.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GetRegistrationFields extends RaceRequestEvent {
    public final String linkedType;
    public final long id;

    /**
     * No null check on linkedType: equals tolerates null through Intrinsics.areEqual, but hashCode
     * calls linkedType.hashCode, so a non-null type is required for hashing.
     */
    public GetRegistrationFields(String linkedType, long id) {
        this.linkedType = linkedType;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetRegistrationFields)) return false;
        final GetRegistrationFields other = (GetRegistrationFields) o;

        if (!Intrinsics.areEqual(linkedType, other.linkedType)) return false;
        if (id != other.id) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus the folded id: linkedType "a" (hash 97) with id 7 gives 97 * 31
        // = 3007, plus 7 = 3014.
        int hash = linkedType.hashCode() * 31;
        long value = this.id;
        return hash + (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return "GetRegistrationFields(linkedType=" + linkedType + ", id=" + id + ')';
    }
}
