/*
 * Action naming one trophy photo for deletion by its id and its owner's userId; both fields decide
 * equality, hashing and the printed form.
 */
package app.trophy;

import actions.Action;

public final class DeletePhotoTrophy extends Action {
    public long id;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePhotoTrophy)) {
            return false;
        }
        DeletePhotoTrophy deletePhotoTrophy = (DeletePhotoTrophy) obj;
        return this.userId == deletePhotoTrophy.userId && this.id == deletePhotoTrophy.id;
    }

    public int hashCode() {
        // Each long is folded to an int by xoring its high and low halves, then combined as
        // userId·31 + id; for example, userId 1 and id 2 give 33.
        return ((int) (this.userId ^ (this.userId >>> 32)) * 31) + (int) (this.id ^ (this.id >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeletePhotoTrophy(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    public DeletePhotoTrophy() {
        super(0);
    }
}
