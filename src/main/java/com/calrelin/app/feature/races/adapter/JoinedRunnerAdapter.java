/*
 * Shows a row of runner profile images from a list of photo paths, each loaded by Glide from a
 * fixed media host. setJoinedRunner must be called before the list is shown, since getItemCount
 * and onBindViewHolder read the list directly. A tap on any row calls the single callback without
 * saying which row was tapped.
 */
package com.calrelin.app.feature.races.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.R;
import com.calrelin.app.ext.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JoinedRunnerAdapter extends RecyclerView.Adapter<JoinedRunnerAdapter.OrderVH> {
    Context context;
    LayoutInflater inflater;
    List<String> joinedRunner;
    JoinedRunnerCallback callback;

    public JoinedRunnerAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.row_joined_runner, viewGroup, false);
        OrderVH vh = new OrderVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH orderVH, int i) {
        // Each path is appended to the host prefix as is, so a stored path of "/img/a.jpg" becomes
        // the host followed by "/img/a.jpg". The blank profile picture shows until the load
        // finishes.
        GlideApp.with(context)
                .load("http://media.racehub.example:8000" + joinedRunner.get(i))
                .placeholder(R.drawable.com_facebook_profile_picture_blank_square)
                .fitCenter()
                .into(orderVH.profile_image);

        // The listener is set again on each bind, which replaces the one left by the row's
        // previous item when the holder is reused.
        orderVH.mainLayout.setOnClickListener(view -> callback.onRunnerClick());
    }

    @Override
    public int getItemCount() {
        return joinedRunner.size();
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircleImageView profile_image;

        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills profile_image and mainLayout from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setJoinedRunner(List<String> joinedRunner) {
        this.joinedRunner = joinedRunner;
    }

    public void setCallback(JoinedRunnerCallback callback) {
        this.callback = callback;
    }

    public interface JoinedRunnerCallback {
        void onRunnerClick();
    }
}
