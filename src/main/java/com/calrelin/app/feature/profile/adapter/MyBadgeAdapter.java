/*
 * Feeds a RecyclerView with one badge image for each JoinedEvent in joinedEvents, loading each
 * badge through Glide from the API host plus the event's badge path. Events whose status is
 * Completed show the badge in full colour, and any other status shows it grayscaled through
 * ImageUtils. Tapping a loaded badge opens BadgeDetailActivity and passes the badge bitmap encoded
 * as a string, the parceled event DTO, the status and the isOther flag. setRacesList must be
 * called before the RecyclerView asks for items, since getItemCount reads joinedEvents directly.
 */
package com.calrelin.app.feature.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrelin.app.R;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.utils.ImageUtils;
import com.calrelin.app.feature.profile.BadgeDetailActivity;

import java.util.List;

import org.parceler.Parcels;

public class MyBadgeAdapter extends RecyclerView.Adapter<MyBadgeAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    List<JoinedEvent> joinedEvents;
    boolean isOther;
    long userId;

    public MyBadgeAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still takes its layout params from parent.
        View view = inflater.inflate(R.layout.row_badge, parent, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH holder, int position) {
        final JoinedEvent event = joinedEvents.get(position);

        // The match ignores case, so COMPLETED and completed also take the full-colour branch.
        if(event.getStatus().equalsIgnoreCase("Completed")){
            GlideApp.with(context)
                    .load("http://api.example:8000" + event.getEventDto().getBadgePath())
                    .override(300, 300)
                    .placeholder(R.drawable.badge)
                    .fitCenter()
                    .into(holder.imageBadge);
        }
        else {
            // Badges of events not yet completed are shown in grayscale
            GlideApp.with(context)
                    .asBitmap()
                    .load("http://api.example:8000" + event.getEventDto().getBadgePath())
                    .override(300, 300)
                    .placeholder(R.drawable.badge)
                    .fitCenter()
                    .into(new BitmapImageViewTarget(holder.imageBadge) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            // A null resource, as when the target is cleared, is passed on
                            // unchanged because applyGrayScale needs a bitmap.
                            super.setResource(resource == null ? null : ImageUtils.applyGrayScale(resource));
                        }
                    });
        }

        // The drawable is read at click time, so a tap before the image or placeholder is a
        // BitmapDrawable is ignored.
        holder.imageBadge.setOnClickListener(v -> {
            if (!(holder.imageBadge.getDrawable() instanceof BitmapDrawable)) return;
            Intent intent = new Intent(context, BadgeDetailActivity.class);
            intent.putExtra("isOther", isOther);
            // The bitmap that is on screen, grayscale or not, is what gets encoded, so the detail
            // screen shows the same rendering.
            intent.putExtra("BADGE_IMAGE", ImageUtils.bitmapToString(((BitmapDrawable) holder.imageBadge.getDrawable()).getBitmap()));
            // eventDto is read again from joinedEvents at the bound position when tapped, while
            // eventStatus comes from the event captured at bind time.
            intent.putExtra("eventDto", Parcels.wrap(joinedEvents.get(position).getEventDto()));
            intent.putExtra("eventStatus",event.getStatus() );
            intent.putExtra("photoPath","");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return joinedEvents.size();
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageBadge) ImageView imageBadge;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setUserId(long id){
        this.userId = id;
    }

    public void setOther(boolean isOther){
        this.isOther = isOther;
    }

    /**
     * Stores the caller's list itself, and addRacesList later appends into that same list, so the
     * caller sees the new items too. Neither method notifies the RecyclerView, so the caller has
     * to do it.
     */
    public void setRacesList(List<JoinedEvent> joinedEvents){
        this.joinedEvents = joinedEvents;
    }

    public void addRacesList(List<JoinedEvent> joinedEvents){
        this.joinedEvents.addAll(joinedEvents);
    }
}
