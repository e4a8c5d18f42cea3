/*
 * Action carrying a userId and a year string for a trophy list request; the pair together decides
 * equality, hashing and the printed form.
 */
package app.trophy;

import actions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class GetTrophies extends Action {
    public String year;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTrophies)) {
            return false;
        }
        GetTrophies getTrophies = (GetTrophies) obj;
        return this.userId == getTrophies.userId && Intrinsics.areEqual(this.year, getTrophies.year);
    }

    public int hashCode() {
        // The hash is year's hash plus 31 times the folded userId, so userId 2 adds 62. year is
        // dereferenced here, so it must be assigned before the action is hashed.
        return this.year.hashCode() + ((int) (this.userId ^ (this.userId >>> 32)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetTrophies(userId=");
        sb.append(this.userId);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(")");
        return sb.toString();
    }

    public GetTrophies() {
        super(0);
    }
}
