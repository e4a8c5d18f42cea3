/*
 * Shows a list of posts in a RecyclerView, one inflated row per post, with text fields, a profile
 * picture and a post image loaded by Glide. Rows also carry actions: like or unlike by icon, label
 * or double tap on the image, flag with a reason or unflag, remove through an options menu, open
 * the poster, and open the likers list. Each action changes the bound PostFeed in place and
 * reports it through the PostFeedAdapterCallback given to setCallback. The adapter never notifies
 * the RecyclerView itself. setPostFeed must be called before the list is shown, and setCallback
 * before any row is clicked.
 */
package com.calrelin.app.feature.post.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calrelin.app.R;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.feature.post.LikeListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PostFeedAdapter extends RecyclerView.Adapter<PostFeedAdapter.PostFeedVH> {

    /**
     * Receives every row action. Like and flag states arrive as the strings "true" or "false".
     * Positions come from indexOf on the adapter's list at click time, so they are -1 if the post
     * is no longer in it.
     */
    public interface PostFeedAdapterCallback {
        void onPostFeedLike(String isLiked, PostFeed feed);
        void onPostFeedFlag(String isFlagged, String reason, PostFeed feed);
        /**
         * Called after the post's like count, like state or flag state has been changed locally,
         * with that post's current index.
         */
        void onPostFeedUpdate(int position);
        void onPostFeedSelect(PostFeed feed);
        /**
         * position is the post's index as it was before the post was dropped from the list.
         */
        void onPostFeedRemove(int position, PostFeed feed);
    }

    /**
     * Adapter-wide arm for the image double tap, shared by every row. A first tap sets it, and a
     * Runnable posted by that tap resets it one second later.
     */
    boolean doubleBackToExitPressedOnce = false;
    LayoutInflater inflater;
    Context context;
    /**
     * Held by reference: setPostFeed stores the caller's list, and addPostFeed and the remove
     * action change that same list.
     */
    List<PostFeed> postFeeds;
    PostFeedAdapterCallback callback;
    boolean isAdmin;
    /**
     * Compared with each post's user id to decide whether the options icon shows. It stays 0 until
     * setCurrentUserId is called.
     */
    long currentUserId;


    public PostFeedAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public PostFeedVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. There is
        // only one view type.
        View view = inflater.inflate(R.layout.row_post,parent,false);
        return new PostFeedVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostFeedVH holder, int position) {

        // The listeners below act on this bound post and look up its current index, so a click
        // still acts on its own post after items are removed or inserted without rebinding.
        PostFeed feed = postFeeds.get(position);

        holder.txtName.setText(feed.getName());
        holder.txtAgo.setText(feed.getTimeAgo());
        holder.txtCaption.setText(feed.getCaption());
        // Singular for 0 and 1, plural otherwise: a count of 0 gives "0 Like", 1 gives "1 Like",
        // and 2 gives "2 Likes".
        String temp = "Like";
        if(feed.getLikeCount()!=1 && feed.getLikeCount() !=0)
            temp = "Likes";
        holder.txtLikes.setText(feed.getLikeCount()+" "+temp);

        // Joins distance and year as "<distance> in <year>".
        holder.txtDistance.setText(feed.getDistance()+" in "+feed.getYear());
        holder.txtLocation.setText(feed.getLocation());

        // ORs the underline bit into the existing paint flags, so other flags are kept and
        // rebinding a recycled row changes nothing more.
        holder.txtName.setPaintFlags(holder.txtName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);



        // Admins see the options icon on every post; other users see it only on posts whose user
        // id equals currentUserId.
        if(isAdmin){
            holder.imageOptions.setVisibility(View.VISIBLE);
        }else{
            if(currentUserId == feed.getUserId())
                holder.imageOptions.setVisibility(View.VISIBLE);
            else
                holder.imageOptions.setVisibility(View.GONE);
        }

        // The menu holds only a remove entry; it drops the post from the list first, then reports
        // the post's position before removal and the post to the callback.
        holder.imageOptions.setOnClickListener(v->{

            // A new popup, anchored on the options icon, is built on each click.
            PopupMenu popup = new PopupMenu(context, holder.imageOptions);
            popup.inflate(R.menu.menu_feed_post_remove);
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.remove:
                        Log.d("Logger","Feed Removed");
                        // The index is read before the removal, because after remove indexOf would
                        // return -1.
                        int removedAt = postFeeds.indexOf(feed);
                        postFeeds.remove(feed);
                        callback.onPostFeedRemove(removedAt,feed);
                        return true;
                }
                // Returning false leaves any other item id unconsumed.
                return false;
            });
            popup.show();
        });

        // The profile picture path is appended to a fixed base URL. A failed load shows the small
        // default icon.
        GlideApp.with(context)
                .load("http://images.example:8000"+""+feed.getProfilePicPath())
                .error(R.drawable.icon_default_small)
                .fitCenter()
                .into(holder.profile_image);

        // The progress overlay is shown before each post image load and hidden by the listener on
        // both success and failure.
        holder.progressLayout.setVisibility(View.VISIBLE);

        GlideApp.with(context)
                .load("http://images.example:8000"+""+feed.getFeedPicPath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        holder.progressLayout.setVisibility(View.GONE);
                        Log.d("Logger","Glide Error : "+(e != null ? e.getLocalizedMessage() : null));
                        // Returning false from either listener method lets Glide go on to set the
                        // image or error on the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        Log.d("Logger","Glide Resource : on resource ready");
                        holder.progressLayout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.imageFeed);

        // getIsFlag and getIsLike must return non-null strings. Any casing of "true" counts as
        // set, and anything else counts as unset.
        if(feed.getIsFlag().equalsIgnoreCase("true")){
            holder.imageFlag.setImageDrawable( context.getDrawable( R.drawable.icon_flag_red ) );
            holder.txtFlag.setTextColor( context.getResources().getColor(R.color.colorPrimaryDark));
        }else{
            holder.imageFlag.setImageDrawable( context.getDrawable( R.drawable.icon_flag ) );
            holder.txtFlag.setTextColor( context.getResources().getColor(R.color.dark_text_disabled));
        }
        if(feed.getIsLike().equalsIgnoreCase("true")){
            holder.imageLike.setImageDrawable( context.getDrawable( R.drawable.icon_like_red ) );
            holder.txtLike.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            holder.imageLike.setImageDrawable( context.getDrawable( R.drawable.icon_like) );
            holder.txtLike.setTextColor(context.getResources().getColor(R.color.dark_text_disabled));
        }

        // Toggles the like: unliking lowers the count by one and liking raises it by one, so 4
        // likes while liked become 3 unliked. The local update is reported first, then the new
        // state goes to onPostFeedLike.
        holder.imageLike.setOnClickListener(view->{
            if(feed.getIsLike().equalsIgnoreCase("true")){
                feed.setIsLike("false");
                feed.setLikeCount(feed.getLikeCount() - 1);
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedLike("false",feed);
            }else{
                feed.setIsLike("true");
                feed.setLikeCount(feed.getLikeCount() + 1);
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedLike("true",feed);
            }
        });

        // Same toggle as the like icon, so the icon and the label share one like state.
        holder.txtLike.setOnClickListener(view->{
            if(feed.getIsLike().equalsIgnoreCase("true")){
                feed.setIsLike("false");
                feed.setLikeCount(feed.getLikeCount() - 1);
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedLike("false",feed);
            }else{
                feed.setIsLike("true");
                feed.setLikeCount(feed.getLikeCount() + 1);
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedLike("true",feed);
            }
        });

        // Unflagging happens at once with an empty reason. Flagging first asks for a reason in a
        // popup anchored on the flag label, not on the icon.
        holder.imageFlag.setOnClickListener(view->{
            if(feed.getIsFlag().equalsIgnoreCase("true")){
                feed.setIsFlag("false");
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedFlag("false","",feed);
            }else{

                PopupMenu popup = new PopupMenu(context, holder.txtFlag);
                popup.inflate(R.menu.menu_feed_post_flag);

                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.inappropriate:
                            // When flagging, the callback gets the reason before the local state
                            // changes. This is the reverse of the unflag order, where the state
                            // changes first.
                            callback.onPostFeedFlag("true","Inappropriate",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                        case R.id.promotion:
                            callback.onPostFeedFlag("true","Promotion",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                        case R.id.stolen:
                            callback.onPostFeedFlag("true","Stolen Photo",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                    }
                    return false;

                });
                popup.show();
            }

        });

        // Like the icon, unflagging from the label updates the local state and calls
        // onPostFeedFlag with an empty reason.
        holder.txtFlag.setOnClickListener(view->{
            if(feed.getIsFlag().equalsIgnoreCase("true")){
                feed.setIsFlag("false");
                callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                callback.onPostFeedFlag("false","",feed);
            }else{

                PopupMenu popup = new PopupMenu(context, holder.txtFlag);
                popup.inflate(R.menu.menu_feed_post_flag);

                // Maps the same three menu ids to the reasons "Inappropriate", "Promotion" and
                // "Stolen Photo" as the icon's popup does.
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.inappropriate:
                            callback.onPostFeedFlag("true","Inappropriate",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                        case R.id.promotion:
                            callback.onPostFeedFlag("true","Promotion",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                        case R.id.stolen:
                            callback.onPostFeedFlag("true","Stolen Photo",feed);
                            feed.setIsFlag("true");
                            callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                            return true;
                    }
                    return false;

                });
                popup.show();
            }
        });

        // The name and the profile picture both pass the bound post to onPostFeedSelect.
        holder.txtName.setOnClickListener(view->{
            callback.onPostFeedSelect(feed);
        });

        holder.profile_image.setOnClickListener(view->{
            callback.onPostFeedSelect(feed);
        });

        // Double tap on the image likes the post; the first tap arms it for one second.
        holder.imageFeed.setOnClickListener(view -> {
            // Only reacts while the post is unliked; a double tap never removes a like. The check
            // and the update both use the captured feed.
            if(!feed.getIsLike().equalsIgnoreCase("true")) {
                // A tap while armed, including an arm set by a tap on another row within the last
                // second, likes this post. The arm is not reset here; later taps stop acting only
                // because the post is now liked.
                if (doubleBackToExitPressedOnce) {
                    feed.setIsLike("true");
                    feed.setLikeCount(feed.getLikeCount() + 1);
                    callback.onPostFeedUpdate(postFeeds.indexOf(feed));
                    callback.onPostFeedLike("true", feed);
                    return;
                }
                doubleBackToExitPressedOnce = true;
                Toast.makeText(context, "Tap again to like this post.", Toast.LENGTH_SHORT).show();
                // A Handler made without a looper uses the calling thread's looper, which is the
                // UI thread inside a click. After 1000 ms it disarms the double tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 1000);
            }
        });

        holder.txtLikes.setOnClickListener(view->{
            Intent i = new Intent(context,LikeListActivity.class);
            // Opens the likers list for the bound post, passing its id under the
            // key "feedId".
            i.putExtra("feedId",feed.getFeedId());
            context.startActivity(i);
        });

    }

    @Override
    public int getItemCount() {
        // Throws if setPostFeed has not been called, because postFeeds starts null.
        return postFeeds.size();
    }

    /**
     * Replaces the list by reference without notifying the RecyclerView. The change shows only
     * once the caller notifies it.
     */
    public void setPostFeed(List<PostFeed> postFeedList) {
        this.postFeeds = postFeedList;
    }

    public void addPostFeed(List<PostFeed> postFeedList) {
        // Appends to the current list, which must already be set and must accept additions. No
        // change notification is sent.
        this.postFeeds.addAll(postFeedList);
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    class PostFeedVH extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image)       CircleImageView profile_image;
        @BindView(R.id.imageFeed)           ImageView imageFeed ;
        @BindView(R.id.imageLike)           ImageView imageLike ;
        @BindView(R.id.imageFlag)           ImageView imageFlag ;
        @BindView(R.id.txtLike)             TextView  txtLike   ;
        @BindView(R.id.txtFlag)             TextView  txtFlag   ;
        @BindView(R.id.txtLikes)            TextView  txtLikes  ;
        @BindView(R.id.txtName)             TextView  txtName   ;
        @BindView(R.id.txtDistance)         TextView  txtDistance;
        @BindView(R.id.txtCaption)          TextView  txtCaption;
        @BindView(R.id.txtLocation)         TextView  txtLocation;
        @BindView(R.id.txtAgo)              TextView  txtAgo;
        @BindView(R.id.imageOptions)        ImageView imageOptions;
        @BindView(R.id.progressLayout)      FrameLayout progressLayout ;

        public PostFeedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Must be set before any row is clicked, because every listener calls it without a null check.
     */
    public void setCallback(PostFeedAdapterCallback callback) {
        this.callback = callback;
    }
}
