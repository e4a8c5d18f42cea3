/*
 * Action asking to make one trophy photo the thumbnail. TrophyPhotoDialogClickListener fills
 * userId from the session and id from the selected photo, then passes it to the view model's
 * onAction.
 */
package app.trophy;

import actions.Action;

public final class ThumbnailPhotoTrophy extends Action {
    public long id;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailPhotoTrophy)) {
            return false;
        }
        ThumbnailPhotoTrophy thumbnailPhotoTrophy = (ThumbnailPhotoTrophy) obj;
        return this.userId == thumbnailPhotoTrophy.userId && this.id == thumbnailPhotoTrophy.id;
    }

    public int hashCode() {
        // Computes userId·31 + id after folding each long to an int; userId 1 and id 4 give 35.
        return ((int) (this.userId ^ (this.userId >>> 32)) * 31) + (int) (this.id ^ (this.id >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ThumbnailPhotoTrophy(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    public ThumbnailPhotoTrophy() {
        super(0);
    }
}
