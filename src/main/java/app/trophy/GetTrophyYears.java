/*
 * Action keyed only by a userId for a trophy years request; that one field decides equality,
 * hashing and the printed form.
 */
package app.trophy;

import actions.Action;

public final class GetTrophyYears extends Action {
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTrophyYears)) {
            return false;
        }
        return this.userId == ((GetTrophyYears) obj).userId;
    }

    public int hashCode() {
        // Folds userId into an int by xoring its high and low 32 bits; userId 7 gives 7.
        return (int) (this.userId ^ (this.userId >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetTrophyYears(userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    public GetTrophyYears() {
        super(0);
    }
}
