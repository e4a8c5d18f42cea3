/*
 * Callback that receives a post together with its list position when a post action fires.
 */
package adapters;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public interface PostActionListener {
    void onPostAction(int position, PostFeedResponse post);
}
