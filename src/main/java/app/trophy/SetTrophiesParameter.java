/*
 * Action carrying a userId and a year string as trophy list parameters; both fields decide
 * equality, hashing and the printed form, as in GetTrophies.
 */
package app.trophy;

import actions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SetTrophiesParameter extends Action {
    public String year;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTrophiesParameter)) {
            return false;
        }
        SetTrophiesParameter setTrophiesParameter = (SetTrophiesParameter) obj;
        // userId is checked first as a cheap primitive compare; the year check after it is
        // null-safe.
        return this.userId == setTrophiesParameter.userId && Intrinsics.areEqual(this.year, setTrophiesParameter.year);
    }

    public int hashCode() {
        // The hash is year's hash plus 31 × the folded userId; year must be assigned, since it is
        // dereferenced here.
        return this.year.hashCode() + ((int) (this.userId ^ (this.userId >>> 32)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetTrophiesParameter(userId=");
        sb.append(this.userId);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(")");
        return sb.toString();
    }

    public SetTrophiesParameter() {
        super(0);
    }
}
