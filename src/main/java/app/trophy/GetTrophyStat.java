/*
 * Action carrying a userId and a year string for trophy statistics; it holds the same pair as
 * GetTrophies and compares, hashes and prints it the same way.
 */
package app.trophy;

import actions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class GetTrophyStat extends Action {
    public String year;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTrophyStat)) {
            return false;
        }
        GetTrophyStat getTrophyStat = (GetTrophyStat) obj;
        return this.userId == getTrophyStat.userId && Intrinsics.areEqual(this.year, getTrophyStat.year);
    }

    public int hashCode() {
        // The hash is year's hash plus 31 times the folded userId, so userId 3 adds 93. year is
        // dereferenced here, so it must be set before hashing.
        return this.year.hashCode() + ((int) (this.userId ^ (this.userId >>> 32)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetTrophyStat(userId=");
        sb.append(this.userId);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(")");
        return sb.toString();
    }

    public GetTrophyStat() {
        super(0);
    }
}
