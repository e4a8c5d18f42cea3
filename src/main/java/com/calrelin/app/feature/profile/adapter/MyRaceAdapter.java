/*
 * Fills a RecyclerView with one card for each JoinedEvent, showing the event banner, a grayscaled
 * badge, the name, the type and a start-to-end date range. The badge loads into a Glide target
 * that is not tied to a view. It is copied into imageBadge only if the holder is still bound to
 * the same URL, which the badgeUrl field on RaceVH records. Tapping the card opens
 * BadgeDetailActivity once the badge is showing, passing the encoded badge bitmap, the parceled
 * event DTO and isOther. setJoinedEvents must be called before items are counted.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrelin.app.R;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.ext.AppConstants;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.utils.DateConverterUtils;
import com.calrelin.app.ext.utils.ImageUtils;
import com.calrelin.app.feature.profile.BadgeDetailActivity;

import java.util.List;

import org.parceler.Parcels;

public class MyRaceAdapter extends RecyclerView.Adapter<MyRaceAdapter.RaceVH> {
    Context context;
    LayoutInflater inflater;
    List<JoinedEvent> joinedEvents;
    boolean isOther;
    long userId;

    public MyRaceAdapter(Context context){
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RaceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_joined_race, parent, false);
        return new RaceVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceVH holder, int position) {
        final JoinedEvent event = joinedEvents.get(position);

        final String badgeUrl = "http://api.example:8000" + event.getEventDto().getBadgePath();
        // Recording the URL on the holder lets a late load for an earlier row be dropped after the
        // holder is recycled. For example, if a holder bound to row 2 is rebound to row 9, the
        // bitmap for row 2 then fails the equals check in onResourceReady.
        holder.badgeUrl = badgeUrl;
        // Clearing the old badge keeps a recycled row from showing the previous event's badge, and
        // taps are ignored until the new badge arrives.
        holder.imageBadge.setImageDrawable(null);
        // Unlike the badge adapter, this one grayscales every status. override(300, 300) fixes the
        // decode size because this target has no view to measure. Only onResourceReady is
        // overridden, so imageBadge stays empty if the load fails.
        GlideApp.with(context)
                .asBitmap()
                .load(badgeUrl)
                .override(300, 300)
                .error(R.drawable.icon_default_image)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (badgeUrl.equals(holder.badgeUrl)) {
                            holder.imageBadge.setImageBitmap(ImageUtils.applyGrayScale(resource));
                        }
                    }
                });

        GlideApp.with(context)
                .load("http://api.example:8000" + event.getEventDto().getBannerPath())
                .error(R.drawable.icon_default_image)
                .fitCenter()
                .into(holder.imageRace);

        holder.txtTitle.setText(event.getEventDto().getName());
        // Falls back to an empty string so a recycled row does not keep the previous event's type.
        holder.txtCategory.setText(event.getEventDto().getType() != null ? event.getEventDto().getType() : "");

        // Both dates are parsed from yyyy-MM-dd HH:mm and reformatted with
        // AppConstants.DATE_WORD_FORMAT, then joined with a dash.
        String startDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm", AppConstants.DATE_WORD_FORMAT, event.getEventDto().getStartDate());
        String endDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm", AppConstants.DATE_WORD_FORMAT, event.getEventDto().getEndDate());
        holder.txtTimestamp.setText(startDate + " - " + endDate);

        // The whole card is the tap target, not only the badge.
        holder.joinedRaceView.setOnClickListener(v -> {
            if (!(holder.imageBadge.getDrawable() instanceof BitmapDrawable)) {
                return;
            }
            Intent intent = new Intent(context, BadgeDetailActivity.class);
            intent.putExtra("isOther", isOther);
            // The tap is ignored above until the badge has loaded as a BitmapDrawable.
            intent.putExtra("BADGE_IMAGE", ImageUtils.bitmapToString(((BitmapDrawable) holder.imageBadge.getDrawable()).getBitmap()));
            intent.putExtra("eventDto", Parcels.wrap(joinedEvents.get(position).getEventDto()));
            intent.putExtra("photoPath","");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return joinedEvents.size();
    }

    /**
     * Keeps the caller's list, and addJoinedEvents appends into that same list. Neither method
     * notifies the RecyclerView.
     */
    public void setJoinedEvents(List<JoinedEvent> joinedEvents){
        this.joinedEvents = joinedEvents;
    }

    public void addJoinedEvents(List<JoinedEvent> joinedEvents){
        this.joinedEvents.addAll(joinedEvents);
    }

    public void setUserId(long id){
        this.userId = id;
    }

    public void setOther(boolean isOther){
        this.isOther = isOther;
    }

    class RaceVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageRace) ImageView imageRace;
        @BindView(R.id.imageBadge) ImageView imageBadge;
        @BindView(R.id.txtCategory) TextView txtCategory;
        @BindView(R.id.txtTitle) TextView txtTitle;
        @BindView(R.id.txtTimestamp) TextView txtTimestamp;
        @BindView(R.id.txtBadgePercent) TextView txtBadgePercent;
        @BindView(R.id.joinedRaceView) CardView joinedRaceView;
        /**
         * The URL of the badge this holder was last bound to, compared in onResourceReady.
         */
        String badgeUrl;

        public RaceVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
