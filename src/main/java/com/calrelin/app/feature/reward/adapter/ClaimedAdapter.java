/*
 * Shows the rewards a user already holds in a RecyclerView, one row per UserRewardDto, and passes
 * row taps to a callback. The owner supplies the list with setUserRewards and the listener with
 * setCallback before any row is shown. onCreateViewHolder inflates the shared reward row layout.
 * onBindViewHolder copies the wrapped RewardDto's image, texts and dates into the row, then
 * derives the last line from the holder's own status.
 */
package com.calrelin.app.feature.reward.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.calrelin.app.data.reward.RewardDto;
import com.calrelin.app.data.reward.UserRewardDto;
import com.calrelin.app.ext.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClaimedAdapter extends RecyclerView.Adapter<ClaimedAdapter.OrderVH> {

    Context context;
    LayoutInflater inflater;

    ClaimedAdapterCallback callback;

    Typeface font_gotham_book;

    Typeface font_gotham_medium;
    Typeface font_gotham_black;

    /**
     * Both formats use the default locale and are shared by every bind. df reads the date strings
     * in the data, and dfm writes the month-and-day form shown in the row.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat dfm = new SimpleDateFormat("MMM dd");
    List<UserRewardDto> userRewards;

    public ClaimedAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        font_gotham_book = Typeface.createFromAsset(context.getAssets(), "fonts/gotham_book.otf");
        font_gotham_black = Typeface.createFromAsset(context.getAssets(), "fonts/gotham_black.ttf");
        font_gotham_medium = Typeface.createFromAsset(context.getAssets(), "fonts/gotham_medium.otf");
    }

    @NonNull
    @Override
    public OrderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets layout params from it.
        View view = inflater.inflate(R.layout.row_reward_item, viewGroup, false);
        return new OrderVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderVH orderVH, int i) {
        UserRewardDto userRewardDto = userRewards.get(i);
        RewardDto dto = userRewardDto.getRewardDto();

        // The image path is appended to a fixed server base. If loading fails, the default icon is
        // shown instead.
        GlideApp.with(context)
                .load("http://api.example:8000" + dto.getImagePath()).error(R.drawable.icon_default_image)
                .fitCenter().into(orderVH.imageReward);

        orderVH.txtTitle.setTypeface(font_gotham_black, Typeface.BOLD);
        orderVH.txtDesc.setTypeface(font_gotham_book, Typeface.BOLD);
        orderVH.txtDate.setTypeface(font_gotham_book, Typeface.BOLD);
        orderVH.txtDiscount.setTypeface(font_gotham_black, Typeface.BOLD);
        orderVH.txtStarDeduction.setTypeface(font_gotham_medium);
        orderVH.txtQuantity.setTypeface(font_gotham_medium);

        // Each date starts as the current time and is replaced only if its parse succeeds. Parsing
        // stops at the first failure, so a bad start date also leaves end and expiry at the
        // current time.
        Date start = new Date();
        Date end = new Date();
        Date expDate = new Date();
        try {

            start = df.parse(dto.getStartDate());
            end = df.parse(dto.getEndDate());
            expDate = df.parse(userRewardDto.getExpiryDate());

        } catch (Exception e) {
        }

        orderVH.txtTitle.setText(dto.getTitle());
        orderVH.txtDesc.setText(dto.getDescription());
        orderVH.txtDate.setText(dfm.format(start) + " - " + dfm.format(end));
        orderVH.txtDiscount.setText(dto.getDiscount());
        orderVH.txtStarDeduction.setText("REQUIRE " + dto.getStarDeduction() + " STARS");

        // The status picks the last line, ignoring case. REWARD_USED gives ALREADY USED, and
        // REWARD_CLAIMED gives EXPIRES ON followed by the expiry's month and day. Any other value
        // gives EXPIRED, and a null status throws here.
        if(userRewardDto.getStatus().equalsIgnoreCase("REWARD_USED")){
            orderVH.txtQuantity.setText("ALREADY USED");
        }
        else if(userRewardDto.getStatus().equalsIgnoreCase("REWARD_CLAIMED")){
            orderVH.txtQuantity.setText("EXPIRES ON " + dfm.format(expDate));
        }
        else{
            orderVH.txtQuantity.setText("EXPIRED");
        }

        // The listener is reset on every bind so a recycled row reports the item it now shows.
        // setCallback must have been called before a tap, or the tap throws NullPointerException.
        orderVH.mainLayout.setOnClickListener(v -> {
            callback.onClaimedClick(userRewardDto);
        });
    }

    @Override
    public int getItemCount() {
        // setUserRewards must run before the adapter is asked for its count, since the list is
        // read directly.
        return userRewards.size();
    }

    /**
     * Holder for one row. ClaimedAdapter$OrderVH_ViewBinding fills its fields when the constructor
     * calls ButterKnife.bind.
     */
    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtDiscount)
        TextView txtDiscount;
        @BindView(R.id.txtStarDeduction)
        TextView txtStarDeduction;
        @BindView(R.id.txtQuantity)
        TextView txtQuantity;
        @BindView(R.id.imageReward)
        ImageView imageReward;
        @BindView(R.id.mainLayout)
        ConstraintLayout mainLayout;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallback(ClaimedAdapterCallback callback) {
        this.callback = callback;
    }

    public void setUserRewards(List<UserRewardDto> userRewards) {
        this.userRewards = userRewards;
    }

    /**
     * Appends to the list given to setUserRewards, which must already be set and must be mutable.
     * Nothing here notifies RecyclerView, so new rows appear only after a notify call.
     */
    public void addRewards(List<UserRewardDto> rewards){
        this.userRewards.addAll(rewards);
    }

    public interface ClaimedAdapterCallback{
        void onClaimedClick(UserRewardDto dto);
    }
}
