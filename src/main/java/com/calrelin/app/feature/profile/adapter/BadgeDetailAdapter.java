/*
 * Fills a RecyclerView list that shows one summary row followed by run proof rows for a badge or
 * event. The caller supplies the list, event, status, name, other-user flag and callback through
 * setters before the adapter is used, and onBindViewHolder then picks a layout per row. Row 0
 * becomes an event stats header with an animated two-part progress bar when it carries event
 * stats, or a plain user stats header when it carries user stats; every other row shows a proof
 * image, id, date, status and distance and pace. The header stores its event stats and animation
 * subscription in fields that proof clicks and onDestroy read later.
 */
package com.calrelin.app.feature.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.EventDto;
import com.calrelin.app.data.races.EventParticipationDetail;
import com.calrelin.app.data.races.EventStatsResponse;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.customui.DistanceProgress;
import com.calrelin.app.feature.profile.ShareOverlayActivity;
import com.calrelin.app.feature.races.RaceDetailsActivity;
import com.calrelin.app.feature.submit.SubmitDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class BadgeDetailAdapter extends RecyclerView.Adapter<BadgeDetailAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    UserStatsResponse userStats;
    /**
     * Set when the event header binds and reused by proof clicks, so it holds the most recently
     * bound header's stats.
     */
    EventStatsResponse eventStats;
    List<EventParticipationDetail> eventParticipationDetailList;
    /**
     * Holds the header's progress animation so onDestroy can stop it.
     */
    Disposable disposable;
    /**
     * Current animated percentages for approved and awaiting distance; value1 is also sent as the
     * share screen's progress.
     */
    int value1, value2;
    /**
     * Target percentages, each capped at 100, that the animation climbs towards.
     */
    double progress1, progress2;
    String eventStatus, eventName;
    EventDto event;
    /**
     * True when viewing another user's badge; it hides the action buttons and is passed through
     * proof clicks.
     */
    boolean isOther;
    BadgeDetailCallback callback;

    public BadgeDetailAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.row_badge_detail, parent, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH holder, int position) {
        // Only position 0 can be a header; a later row with stats, or row 0 with neither stats
        // object, falls through to the proof branch.
        if( eventParticipationDetailList.get(position).getEventStatsResponse() != null && position == 0 ){
            eventStats = eventParticipationDetailList.get(position).getEventStatsResponse();
            GlideApp.with( context )
                    .load( eventParticipationDetailList.get(position).getEventStatsResponse().getBadgeImage() )
                    .fitCenter()
                    .into( holder.imageBadge );
            holder.progressDistance.setVisibility(View.VISIBLE);
            holder.txtCategoryGoal.setVisibility(View.VISIBLE);
            holder.txtProgress.setVisibility(View.VISIBLE);
            holder.imagePersonal.setVisibility(View.INVISIBLE);
            holder.imageBadge.setVisibility(View.VISIBLE);
            holder.proofLayout.setVisibility(View.GONE);
            holder.statsLayout.setVisibility(View.VISIBLE);
            holder.btnAddRun.setEnabled( eventParticipationDetailList.get(position).getEventStatsResponse().isShowAddRuns() );

            double distance = eventParticipationDetailList.get(position).getEventStatsResponse().getTotalDistance();
            double distanceAwaiting = eventParticipationDetailList.get(position).getEventStatsResponse().getTotalDistanceAwaiting();
            holder.txtPace.setText(   new DecimalFormat("###0.0").format(eventStats.getTotalPace()) + " min/km");
            holder.txtDistance.setText(new DecimalFormat("###0.0").format(eventStats.getTotalDistance()) + " km");
            holder.txtRun.setText( ""+ eventStats.getTotalRun());
            holder.txtCategoryGoal.setText( eventStats.getCategory());

            // The goal in km comes from the digits of the category, e.g. "10K" gives 10; a
            // category with no digits gives 0, and any non-negative distance then reaches 100.
            double goal = parseRemoveLetter(eventStats.getCategory());

            // Reset because these fields keep their values from an earlier bind.
            progress1 = progress2 = 0;

            if( distance >= goal ){
                progress1 = 100;
            }else{
                // Below the goal, an event whose status is Completed (in any case) still shows
                // full progress; otherwise it is the share of the goal, e.g. 5 km of 10 gives 50.
                if( eventStatus == null || !eventStatus.equalsIgnoreCase("Completed")){
                    progress1 = (distance / goal) * 100 ;
                }else{
                    progress1 = 100;
                }
            }
            // Awaiting distance is measured against the same goal on its own, capped at 100.
            if( distanceAwaiting >= goal ){
                progress2 =  100;
            }else{
                progress2 = (distanceAwaiting / goal ) * 100 ;
            }
            holder.progressDistance.setMax(100);
            // Starts after 700 ms and emits ticks 0 to 99 every 5 ms, with the work scheduled on
            // io and the views updated on the main thread; errors are ignored.
            disposable  = Flowable.interval(700, 5, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(100)
                    .subscribe(tick -> {
                        value1 = value2 = 0;
                        if( progress1 > 0 ){
                            // Scales the tick by the target share plus one, so a 50 target ends at
                            // (int)(99*0.5)+1 = 50 and a 100 target ends at 100; a zero target
                            // leaves the value at 0.
                            value1 =  (int)( tick*(progress1/100L)) + 1;
                        }
                        if( progress2 > 0 ){
                            value2 =  (int)( tick*(progress2/100L)) + 1;
                        }
                        holder.txtProgress.setText(value1+"%");
                        holder.progressDistance.setProgress( value1 );
                        // Secondary progress is the sum, so the awaiting part extends past the
                        // approved part rather than starting from zero.
                        holder.progressDistance.setSecondaryProgress( value2 + value1 );
                    }, e -> {});

            holder.btnAddRun.setOnClickListener(view -> {
                context.startActivity( new Intent(  context  ,SubmitDetailsActivity.class ) );
            });

            holder.btnViewShare.setOnClickListener(view -> {
                Intent setupIntent = new Intent(context, ShareOverlayActivity.class);
                // Values are formatted again here, with uppercase units, from the event stats held
                // in the field at click time.
                setupIntent.putExtra("distance",new DecimalFormat("###0.0").format(eventStats.getTotalDistance()) + " KM" );
                setupIntent.putExtra("pace",   new DecimalFormat("###0.0").format(eventStats.getTotalPace()) +   " min/KM" );
                setupIntent.putExtra("totalRun",  eventStats.getTotalRun() + "" );
                // Sends the animated value at click time, which is below the target if the
                // animation is still running.
                setupIntent.putExtra("progress",  value1  );
                setupIntent.putExtra("category",  eventStats.getCategory());
                setupIntent.putExtra("eventName",  eventName );
                context.startActivity( setupIntent );
            });

            if( isOther ){
                holder.linearBtnMenu.setVisibility( View.GONE);
            }else{
                holder.linearBtnMenu.setVisibility( View.VISIBLE);
            }

            holder.btnViewDetails.setOnClickListener(view -> {
                Intent setupIntent = new Intent(context, RaceDetailsActivity.class);
                setupIntent.putExtra("eventDto",  Parcels.wrap(event) );
                setupIntent.putExtra("isOther",  true );
                context.startActivity( setupIntent );
            });
        }
        else if( eventParticipationDetailList.get(position).getUserStatsResponse() != null && position == 0 ){
            userStats = eventParticipationDetailList.get(position).getUserStatsResponse();
            GlideApp.with( context )
                    .load( "http://api.example:8000" + userStats.getPhotoPath() )
                    .fitCenter()
                    .into( holder.imagePersonal );
            holder.progressDistance.setVisibility(View.GONE);
            holder.txtCategoryGoal.setVisibility(View.GONE);
            holder.txtProgress.setVisibility(View.GONE);
            holder.imagePersonal.setVisibility(View.VISIBLE);
            holder.imageBadge.setVisibility(View.INVISIBLE);
            holder.proofLayout.setVisibility(View.GONE);
            holder.statsLayout.setVisibility(View.VISIBLE);
            holder.linearBtnMenu.setVisibility(View.GONE);
            holder.txtPace.setText(   new DecimalFormat("###0.0").format(userStats.getTotalPace()) + " min/km");
            holder.txtDistance.setText(new DecimalFormat("###0.0").format(userStats.getTotalDistance()) + " km");
            holder.txtRun.setText( ""+ userStats.getTotalRun());
        }
        else{
            EventParticipationDetail eventParticipationDetail = eventParticipationDetailList.get(position);
            holder.proofLayout.setVisibility( View.VISIBLE );
            holder.statsLayout.setVisibility( View.GONE );

            // On click, attaches the event stats kept from the header to this entry before passing
            // it on; the callback must already be set through setCallback.
            holder.proofLayout.setOnClickListener(view -> {
                eventParticipationDetail.setEventStatsResponse( eventStats );
                callback.onProofClick(eventParticipationDetail , isOther);
            });

            // The same default image shows while loading and when the load fails.
            GlideApp.with( context)
                    .load( "http://api.example:8000" + eventParticipationDetail.getPhotoPath() )
                    .placeholder( R.drawable.icon_default_image )
                    .error( R.drawable.icon_default_image )
                    .fitCenter()
                    .into( holder.imageProof );

            // Maps server statuses to labels: FOR_APPROVAL becomes FOR REVIEW, DISAPPROVED becomes
            // DECLINED, and any other value shows APPROVED.
            String status = "APPROVED";
            if( eventParticipationDetail.getStatus().equalsIgnoreCase("FOR_APPROVAL"))status = "FOR REVIEW";
            else if( eventParticipationDetail.getStatus().equalsIgnoreCase("DISAPPROVED"))status = "DECLINED";
            holder.txtId.setText( eventParticipationDetail.getId() + "");
            holder.txtCreated.setText(eventParticipationDetail.getCreatedDate() );
            holder.txtStatus.setText(status);
            holder.txtPaceAndDistance.setText( new DecimalFormat("###0.0").format(eventParticipationDetail.getDistance()) + " km - "
                    + new DecimalFormat("###0.0").format( eventParticipationDetail.getPace()) + " min/km");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be set through setEventParticipationList before the RecyclerView asks for
        // a count.
        return eventParticipationDetailList.size();
    }

    public void setEventParticipationList(List<EventParticipationDetail> eventParticipationDetailList) {
        // Keeps the caller's list itself, not a copy, so later changes to it show in the adapter.
        this.eventParticipationDetailList = eventParticipationDetailList;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void addEventParticipationList( List<EventParticipationDetail> eventParticipationDetailList) {
        // Appends into that same stored list, so the caller's original list grows too; the adapter
        // is not notified here.
        this.eventParticipationDetailList.addAll( eventParticipationDetailList );
    }

    public int getSize(){
        return eventParticipationDetailList.size();
    }

    public void setEvent( EventDto event ) {
        this.event = event;
    }

    public void setOther( boolean isOther ) {
        this.isOther = isOther;
    }
    /**
     * Stops the header animation held in disposable; call it when the host is destroyed so the
     * timer no longer updates the row.
     */
    public void onDestroy(){
        if( disposable != null ){
            disposable.dispose();
        }
    }

    /**
     * Keeps every digit of the text in order and parses the result, so "5K Run" gives 5.0; empty
     * text or text without digits gives 0.0.
     */
    public double parseRemoveLetter (String title){
        String goal = "";
        char[] chars = title.toCharArray();
        for(char c : chars){
            if(Character.isDigit(c)){
                goal += c;
            }
        }
        if( goal.equalsIgnoreCase("")) return 0.0;
        return Double.parseDouble(goal);
    }

    public void setCallback(BadgeDetailCallback callback) {
        this.callback = callback;
    }
    public interface BadgeDetailCallback {
        void onProofClick(EventParticipationDetail eventParticipationDetail, boolean isOther );
    }
    /**
     * Holds both the header and the proof widgets of one row; onBindViewHolder toggles which group
     * is visible.
     */
    class OrderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.imagePersonal)
        CircleImageView imagePersonal;
        @BindView(R.id.imageBadge)
        ImageView imageBadge;
        @BindView(R.id.statsLayout)
        ConstraintLayout statsLayout;
        @BindView(R.id.proofLayout)
        ConstraintLayout proofLayout;
        @BindView(R.id.linearBtnMenu)
        LinearLayout linearBtnMenu;
        @BindView(R.id.btnAddRun)
        Button btnAddRun;
        @BindView(R.id.btnViewDetails)
        Button btnViewDetails;
        @BindView(R.id.btnViewShare)
        ImageButton btnViewShare;
        @BindView(R.id.txtPace)
        TextView txtPace;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.txtRun)
        TextView txtRun;
        @BindView(R.id.txtCategoryGoal)
        TextView txtCategoryGoal;
        @BindView(R.id.txtProgress)
        TextView txtProgress;

        // Proof Section
        @BindView(R.id.txtId)
        TextView txtId;
        @BindView(R.id.txtPaceAndDistance)
        TextView txtPaceAndDistance;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtCreated)
        TextView txtCreated;
        @BindView(R.id.imageProof)
        ImageView imageProof;
        @BindView(R.id.progressDistance)
        DistanceProgress progressDistance;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView here, so they are usable once
            // the constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }

}
