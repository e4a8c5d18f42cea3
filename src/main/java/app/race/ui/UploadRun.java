/*
 * RaceRequestEvent pairing an OkHttp multipart photo part with a detail request body, compared and
 * hashed by both fields together.
 */
package app.race.ui;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UploadRun extends RaceRequestEvent {

    public final MultipartBody.Part photoPart;
    public final RequestBody detail;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadRun)) return false;
        UploadRun uploadRun = (UploadRun) other;
        MultipartBody.Part photoPart = uploadRun.photoPart;
        // Both fields are compared with their own equals without null checks, so each must be
        // non-null.
        if (!this.photoPart.equals(photoPart)) return false;
        if (!this.detail.equals(uploadRun.detail)) return false;

        return true;
    }


    public int hashCode() {
        // For example, a photoPart hash of 2 and a detail hash of 5 give 5 + 2 * 31 = 67.
        return this.detail.hashCode() + this.photoPart.hashCode() * 31;
    }

    public String toString() {
        return "UploadRun(photoPart=" + this.photoPart + ", detail=" + this.detail + ")";
    }

    public UploadRun(MultipartBody.Part photoPart, RequestBody detail) {
        this.photoPart = photoPart;
        this.detail = detail;
    }
}
