/*
 * Shows activity feed entries in a RecyclerView, one row per entry with an avatar, a sentence and
 * a relative time. The list is given through setActivityFeed and extended with addActivityFeed.
 * onBindViewHolder reads the entry at its position, loads the avatar with Glide and builds the
 * sentence through singleTextView. Taps on the avatar or on the name inside the sentence reach the
 * FeedAdapterCallback set with setCallback, except on the current user's own entries.
 */
package com.calrelin.app.feature.feed.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.R;
import com.calrelin.app.data.feed.ActivityFeedDto;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.ext.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.OrderVH> {

    LayoutInflater inflater;
    /**
     * Stays null until setActivityFeed is called, and both getItemCount and onBindViewHolder read
     * it, so the list must be set before the adapter is attached.
     */
    List<ActivityFeedDto> feeds;
    Context context;
    FeedAdapterCallback callback;
    UserProfile userProfile;

    public FeedAdapter(Context context, UserProfile userProfile) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.userProfile = userProfile;
    }

    class OrderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image)
        CircleImageView profile_image;
        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;
        @BindView(R.id.txtDetail)
        TextView txtDetail;
        @BindView(R.id.txtTime)
        TextView txtTime;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    @NonNull
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.row_feed, viewGroup, false);
        return new OrderVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderVH viewHolder, final int i) {

        final ActivityFeedDto dto = feeds.get(i);

        // The entry's image path is appended to a fixed server base, and a blank profile drawable
        // is shown if loading fails.
        GlideApp.with(context)
                .load("http://media.example:8000" + feeds.get(i).getImage())
                .error(R.drawable.com_facebook_profile_picture_blank_square)
                .fitCenter()
                .into(viewHolder.profile_image);

        viewHolder.txtTime.setText(dto.getTimeAgo());

        viewHolder.profile_image.setOnClickListener(view -> {
            // user_id is turned into a string with +"" before the comparison, so a profile id of
            // "42" and a user_id of 42 match and the tap does nothing. For any other user,
            // onFeedSelect is called with "profile", which requires setCallback to have been
            // called first.
            if(!userProfile.getId().equalsIgnoreCase(dto.getUser_id()+"")) {
                callback.onFeedSelect(dto, "profile");
            }
        });

        // For example, name Ana, distance 5, event City Run and location Pune give "Ana submitted
        // 5 KM for City Run in Pune". A location that is blank after trimming drops the " in "
        // part. Types other than the three matched here leave txtDetail unchanged, so a recycled
        // row keeps the text it had before.
        if(dto.getActivity_type().equalsIgnoreCase("PARTICIPATE")){
            String location = "";
            if(!dto.getLocation().trim().isEmpty()){
                location = " in " + dto.getLocation();
            }

            singleTextView(viewHolder.txtDetail,
                    dto.getName(),
                    " submitted " + dto.getDistance() + " KM for " + dto.getEventName() + location, dto);
        }

        else if(dto.getActivity_type().equalsIgnoreCase("JOINED")){

            singleTextView(viewHolder.txtDetail,
                    dto.getName(),
                    " joined " + dto.getEventName(), dto);
        }

        else if(dto.getActivity_type().equalsIgnoreCase("COMPLETED")){
            singleTextView(viewHolder.txtDetail,
                    dto.getName(),
                    " completed " + dto.getEventName(), dto);
        }
    }

    @Override
    public int getItemCount() { return feeds.size(); }

    public void setActivityFeed(List<ActivityFeedDto> dto){feeds=dto;}

    /**
     * Appends to the same list passed to setActivityFeed, so that list must accept additions.
     * Neither method notifies the RecyclerView of the change.
     */
    public void addActivityFeed(List<ActivityFeedDto> dto){feeds.addAll(dto);}

    public void setCallback(FeedAdapterCallback callback) {
        this.callback = callback;
    }

    private void singleTextView(TextView view, String text, String rest, final ActivityFeedDto dto){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);

        // The builder holds only the name at this point, so the range runs from 0 to text.length
        // and covers exactly the name.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(!userProfile.getId().equalsIgnoreCase(dto.getUser_id()+"")) {
                    callback.onFeedSelect(dto, "profile");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.light_blue));
                ds.setUnderlineText(false);
            }
        }, ssb.length() - text.length(), ssb.length(), 0);

        ssb.append(rest);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Log.d("Logger", "rest of text");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, ssb.length(), ssb.length(), 0);

        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());

        view.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    public interface FeedAdapterCallback{
        void onFeedSelect(ActivityFeedDto feed, String action);
    }
}
