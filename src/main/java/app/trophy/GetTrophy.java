/*
 * Action asking for a single trophy by id; unlike the other actions here, its id is fixed at
 * construction and cannot change afterwards.
 */
package app.trophy;

import actions.Action;

public final class GetTrophy extends Action {
    public final long id;

    public GetTrophy(long id) {
        super(0);
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTrophy)) {
            return false;
        }
        return this.id == ((GetTrophy) obj).id;
    }

    public int hashCode() {
        // Folds the long id into an int by xoring its halves; ids from 0 to 2^31−1 hash to their
        // own value.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetTrophy(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
