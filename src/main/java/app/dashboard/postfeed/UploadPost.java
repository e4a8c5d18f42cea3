/*
 * Holds the two multipart pieces of a new post. Both fields start null and are filled after
 * construction.
 */
package app.dashboard.postfeed;

import intent.PostFeedIntent;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A new post: the photo part and the JSON of its caption, location and visibility.
 */
public final class UploadPost extends PostFeedIntent {
    public MultipartBody.Part imagePart;
    public RequestBody body;
}
