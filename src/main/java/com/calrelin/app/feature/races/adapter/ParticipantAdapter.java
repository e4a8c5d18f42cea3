/*
 * Lists race participants as rows with a photo, full name and gender icon, and reports a tapped
 * participant to the callback. setParticipants supplies the list, and addParticipants grows that
 * same list in place, so the list must be mutable. Neither method notifies the RecyclerView.
 */
package com.calrelin.app.feature.races.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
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

import com.jakewharton.rxbinding2.view.RxView;
import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.ext.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    List<UserProfile> participants;
    ParticipantAdapterCallback callback;

    public ParticipantAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.row_participants, viewGroup, false);
        OrderVH vh = new OrderVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH orderVH, int i) {
        // The photo URL is the host prefix plus getPhotoPath. A failed load shows the blank
        // profile picture, and no placeholder is set while the load runs.
        GlideApp.with(context)
                .load("http://media.racehub.example:8000" + participants.get(i).getPhotoPath())
                .error(R.drawable.com_facebook_profile_picture_blank_square)
                .fitCenter()
                .into(orderVH.profile_image);
        // The name is the first and last name joined by one space, so "Ana" and "Lee" give "Ana
        // Lee".
        orderVH.txtName.setText(participants.get(i).getFirstName() + " " + participants.get(i).getLastName());
        // Only a gender of "Female" in any letter case, such as "FEMALE", picks the female icon.
        // Any other value, including an empty string, gets the male icon.
        if (participants.get(i).getGender().equalsIgnoreCase("Female")) {
            orderVH.imageGender.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_female));
        } else {
            orderVH.imageGender.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_male));
        }
        // Taps are throttled so that, of taps within 500 ms, only the first reaches the callback
        // with the participant at this bind position. Taps at 0, 200 and 600 ms give calls at 0
        // and 600.
        RxView.clicks(orderVH.mainLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext(aVoid -> callback.onParticipantClick(participants.get(i)))
                .subscribe();
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircleImageView profile_image;

        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;

        @BindView(R.id.imageGender)
        ImageView imageGender;

        @BindView(R.id.txtName)
        TextView txtName;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setParticipants(List<UserProfile> participants) {
        this.participants = participants;
    }

    public void addParticipants(List<UserProfile> participants) {
        this.participants.addAll(participants);
    }

    public void setCallback(ParticipantAdapterCallback callback) {
        this.callback = callback;
    }

    public interface ParticipantAdapterCallback {
        void onParticipantClick(UserProfile data);
    }
}
