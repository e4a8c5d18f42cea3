/*
 * Forwards a tap to the ContentAdapter's PostActionListener, passing the position and post
 * captured when this listener was created.
 */
package adapters;

import android.view.View;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class PostClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int position;
    public final PostFeedResponse post;

    public PostClickListener(ContentAdapter adapter, int position, PostFeedResponse post) {
        this.adapter = adapter;
        this.position = position;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        ContentAdapter adapter = this.adapter;
        int position = this.position;
        PostFeedResponse post = this.post;
        PostActionListener listener = adapter.listener;
        // With no listener set on the adapter the tap is ignored; the position is the captured
        // one, not re-read from a holder.
        if (listener != null) {
            listener.onPostAction(position, post);
        }
    }
}
