/*
 * Shows each PostFeed in postFeeds as one photo row, loading the image through Glide from the API
 * host plus the feed's picture path. Taps are not handled here. They are forwarded, with the row
 * position and its PostFeed, to the MyPhotoAdapterCallback given through setCallback. setPostFeeds
 * must run before the list is laid out, and setCallback must run before the first tap.
 */
package com.calrelin.app.feature.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.R;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.ext.GlideApp;

import java.util.List;

public class MyPhotoAdapter extends RecyclerView.Adapter<MyPhotoAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    List<PostFeed> postFeeds;
    MyPhotoAdapterCallback callback;

    public MyPhotoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_photo, parent, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH holder, int position) {
        GlideApp.with(context)
                .load("http://api.example:8000" + postFeeds.get(position).getFeedPicPath())
                .fitCenter()
                .into(holder.imagePhoto);
        // position is captured at bind time, so the callback receives the index this holder was
        // last bound to.
        holder.imagePhoto.setOnClickListener(v -> callback.onPhotoClick(position, postFeeds.get(position)));
    }

    @Override
    public int getItemCount() {
        return postFeeds.size();
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imagePhoto) ImageView imagePhoto;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the caller's list, and addPostFeeds appends into it. Neither method notifies the
     * RecyclerView of the change.
     */
    public void setPostFeeds(List<PostFeed> postFeeds){
        this.postFeeds = postFeeds;
    }

    public void addPostFeeds(List<PostFeed> postFeeds){
        this.postFeeds.addAll(postFeeds);
    }

    public void setCallback(MyPhotoAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * The host implements this to react when a photo is tapped.
     */
    public interface MyPhotoAdapterCallback {
        void onPhotoClick(int position, PostFeed postFeed);
    }
}
