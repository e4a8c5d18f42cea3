/*
 * Action bundling a photo upload: an OkHttp multipart image part, a detail request body and the
 * owning userId. All three fields take part in equality, hashing and the printed form.
 */
package app.trophy;

import actions.Action;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SavePhotoTrophy extends Action {
    public RequestBody detail;
    public MultipartBody.Part image;
    public long userId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePhotoTrophy)) {
            return false;
        }
        SavePhotoTrophy savePhotoTrophy = (SavePhotoTrophy) obj;
        // userId is compared first. image and detail are dereferenced directly rather than through
        // a null-safe check, so both must be set before comparing.
        return this.userId == savePhotoTrophy.userId && this.image.equals(savePhotoTrophy.image) && this.detail.equals(savePhotoTrophy.detail);
    }

    public int hashCode() {
        // Expands to 961 × folded userId + 31 × image hash + detail hash, the usual chain with
        // multiplier 31.
        return this.detail.hashCode() + ((this.image.hashCode() + ((int) (this.userId ^ (this.userId >>> 32)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SavePhotoTrophy(userId=");
        sb.append(this.userId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }

    public SavePhotoTrophy() {
        super(0);
    }
}
