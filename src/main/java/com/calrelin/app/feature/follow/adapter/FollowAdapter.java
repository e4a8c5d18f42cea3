/*
 * Shows a list of user profiles as rows with photo, full name, gender icon and a follow button,
 * and reports taps to a callback. The owner supplies the list through setUsers, and later
 * addUsers, and the callback through setCallback before rows are bound, because onBindViewHolder
 * reads both. Tapping a row passes the profile to onUserSelect. Tapping the button flips the
 * profile's follow status in place, restyles the button and sends the parsed id with the matching
 * action to onFollowStatusUpdate.
 */
package com.calrelin.app.feature.follow.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.OrderVH> {

    List<UserProfile> users;
    FollowAdapterCallback callback;

    /**
     * Takes the inflater from the same context that is later used for image loading and resource
     * decoding.
     */
    public FollowAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    Context context;
    LayoutInflater inflater;


    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent so layout params resolve, but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_follow, viewGroup, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH holder, int position) {
        // The photo path is appended to a fixed host prefix, and if loading fails Glide shows the
        // blank profile drawable instead.
        GlideApp.with(context).load("http://media.example:8000" + users.get(position).getPhotoPath())
                .error(R.drawable.com_facebook_profile_picture_blank_square).fitCenter().into(holder.profile_image);
        holder.txtName.setText(users.get(position).getFirstName() + " " + users.get(position).getLastName());

        // Only a gender equal to "Female" in any letter case picks the female icon; every other
        // value shows the male icon.
        if (users.get(position).getGender().equalsIgnoreCase("Female")) {
            holder.imageGender.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_female));
        } else {
            holder.imageGender.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_male));

        }
        // throttleFirst passes the first click and drops further clicks for the next 500 ms, so a
        // quick double tap opens one profile.
        RxView.clicks(holder.mainLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .doOnNext(o -> {
                    callback.onUserSelect(users.get(position));
                })
                .subscribe();

        // The button reflects the stored status: "following" in any case gives a gray "following"
        // button, and any other value gives a blue "follow" button.
        if (users.get(position).getFollowStatus().equalsIgnoreCase("following")) {
            holder.btnFollow.setText("following");
            holder.btnFollow.setBackgroundResource(R.drawable.bg_button_gray);
        } else {
            holder.btnFollow.setText("follow");
            holder.btnFollow.setBackgroundResource(R.drawable.bg_botton_blue);


        }
        RxView.clicks(holder.btnFollow)
                .doOnNext(o -> {
                    // The status is read again at click time, so each tap toggles it. A
                    // "following" profile becomes "follow" and the callback gets "unfollow";
                    // otherwise it becomes "following" and the callback gets "follow". The list
                    // entry is changed in place, so a later bind shows the new state.
                    if (users.get(position).getFollowStatus().equalsIgnoreCase("following")) {
                        holder.btnFollow.setText("follow");
                        users.get(position).setFollowStatus("follow");
                        holder.btnFollow.setBackgroundResource(R.drawable.bg_botton_blue);
                        // The id is held as a string on the profile and parsed to long here; a
                        // non-numeric id throws NumberFormatException.
                        callback.onFollowStatusUpdate(Long.parseLong(users.get(position).getId()), "unfollow");
                    } else {
                        holder.btnFollow.setText("following");
                        users.get(position).setFollowStatus("following");
                        holder.btnFollow.setBackgroundResource(R.drawable.bg_button_gray);
                        callback.onFollowStatusUpdate(Long.parseLong(users.get(position).getId()), "follow");

                    }

                })
                .subscribe();

    }


    @Override
    public int getItemCount() {
        // Reads users directly, so setUsers must have run before the RecyclerView asks for the
        // count.
        return users.size();
    }

    /**
     * Keeps the caller's list itself, so follow toggles write into these same profile objects. No
     * notify call is made here, so the caller refreshes the view.
     */
    public void setUsers(List<UserProfile> profiles) {
        users = profiles;
    }

    /**
     * Appends to the list given to setUsers, which must already be set and must accept addAll.
     */
    public void addUsers(List<UserProfile> profiles) {
        users.addAll(profiles);
    }

    /**
     * Holds the views of one row. The fields are package-visible so the binding class can assign
     * them.
     */
    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircleImageView profile_image;
        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;
        @BindView(R.id.imageGender)
        ImageView imageGender;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.btnFollow)
        Button btnFollow;

        public OrderVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallback(FollowAdapterCallback callback) {
        this.callback = callback;
    }


    /**
     * The owner implements this to react to row taps and follow toggles; status is passed as
     * "follow" or "unfollow".
     */
    public interface FollowAdapterCallback {
        void onFollowStatusUpdate(long id, String status);

        void onUserSelect(UserProfile profile);
    }
}
