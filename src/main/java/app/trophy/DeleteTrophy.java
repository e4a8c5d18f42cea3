/*
 * Action naming one trophy by id for deletion; the id alone decides equality, hashing and the
 * printed form.
 */
package app.trophy;

import actions.Action;

public final class DeleteTrophy extends Action {
    public long id;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteTrophy)) {
            return false;
        }
        return this.id == ((DeleteTrophy) obj).id;
    }

    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its two halves, as Long.hashCode does; an id
        // of 5 hashes to 5.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteTrophy(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    public DeleteTrophy() {
        super(0);
    }
}
