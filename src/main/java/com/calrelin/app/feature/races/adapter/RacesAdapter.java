/*
 * Lists races as rows showing a banner, type, name, joined runner count, status and a start–end
 * time span, and opens RaceDetailsActivity for a tapped race. Rows read the event list directly,
 * so setEvent must be called first. addRaces appends to that same list in place and, like
 * setEvent, does not notify the RecyclerView.
 */
package com.calrelin.app.feature.races.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.R;
import com.calrelin.app.data.races.EventDto;
import com.calrelin.app.ext.AppConstants;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.utils.DateConverterUtils;
import com.calrelin.app.feature.races.RaceDetailsActivity;

import java.util.List;

import org.parceler.Parcels;

public class RacesAdapter extends RecyclerView.Adapter<RacesAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    List<EventDto> event;

    public RacesAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.row_races, viewGroup, false);
        OrderVH vh = new OrderVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH orderVH, int i) {
        // The banner URL is the host prefix plus getBannerPath, and a failed load shows the
        // default image.
        GlideApp.with(context)
                .load("http://media.racehub.example:8000"+event.get(i).getBannerPath())
                .error(R.drawable.icon_default_image)
                .fitCenter()
                .into(orderVH.imageRaces);

        orderVH.txtCategory.setText(event.get(i).getType());
        orderVH.txtTitle.setText(event.get(i).getName());
        // For example, 12 participants gives "12 Runners Joined".
        orderVH.txtRunners.setText(event.get(i).getNumberOfParticipants()+" Runners Joined");
        orderVH.txtEventStatus.setText(event.get(i).getEventStatus());
        // DateConverterUtils receives the pattern "yyyy-MM-dd HH:mm",
        // AppConstants.DATE_WORD_FORMAT and each date string. The two results are shown joined by
        // " - ".
        String sDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm",AppConstants.DATE_WORD_FORMAT,event.get(i).getStartDate());
        String eDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm",AppConstants.DATE_WORD_FORMAT,event.get(i).getEndDate());
        orderVH.txtTimestamp.setText(sDate +" - "+eDate);

        // A tap starts the details screen with the extras "isOther", always false here, and
        // "eventDto", which holds this row's EventDto wrapped by Parceler.
        orderVH.mainLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, RaceDetailsActivity.class);
            intent.putExtra("isOther",false);
            intent.putExtra("eventDto", Parcels.wrap(event.get(i)));
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return event.size();
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCategory)
        TextView txtCategory;

        @BindView(R.id.txtRun)
        TextView txtRunners;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtTimestamp)
        TextView txtTimestamp;

        @BindView(R.id.txtEventStatus)
        TextView txtEventStatus;

        @BindView(R.id.imageRaces)
        ImageView imageRaces;

        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up in the adapter.
     */
    public void setEvent(List<EventDto> event) {
        this.event = event;
    }

    /**
     * Appends to the list from setEvent, and throws a NullPointerException if called before
     * setEvent, because event is still null.
     */
    public void addRaces(List<EventDto> event){
        this.event.addAll(event);
    }
}
