/*
 * Shows a confirmation dialog for one reward passed in the arguments under "reward", and reports a
 * claim through a callback. The caller creates it, calls setCallback and setArguments, then shows
 * it. onViewCreated binds the views, loads the typefaces and unwraps the reward. It then fills in
 * the title, description, discount with end date, remaining-claim text and star requirement, and
 * wires both buttons. Claim passes the reward id to the callback, if one is set, and then
 * dismisses the dialog; cancel only dismisses it.
 */
package com.calrelin.app.feature.reward;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseDialogFragment;
import com.calrelin.app.R;
import com.calrelin.app.data.reward.RewardDto;
import com.calrelin.app.ext.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.parceler.Parcels;

public class RewardConfirmationFragment extends BaseDialogFragment {
    Typeface font_gotham_medium;
    Typeface font_gotham_book;
    Typeface font_gotham_black;

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnClaim)
    Button btnClaim;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtClaimCount)
    TextView txtClaimCount;
    @BindView(R.id.txtStarDeduction)
    TextView txtStarDeduction;
    @BindView(R.id.imageReward)
    ImageView imageReward;

    /**
     * Parses end dates in year-month-day hour:minute form; dfm below renders the parsed date as
     * the full month name and the two-digit day.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    RewardDto rewardDto;
    SimpleDateFormat dfm = new SimpleDateFormat("MMMM dd");

    RewardConfirmationCallback callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the dialog window background transparent, so the window's default background is
        // not drawn behind the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return inflater.inflate(R.layout.fragment_reward_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);

        font_gotham_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/gotham_black.ttf");
        font_gotham_book = Typeface.createFromAsset(getActivity().getAssets(), "fonts/gotham_book.otf");
        font_gotham_medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/gotham_medium.otf");

        // The reward is unwrapped only when the arguments bundle has content; getArguments itself
        // is dereferenced here.
        if(!getArguments().isEmpty()) {
            rewardDto = Parcels.unwrap(getArguments().getParcelable("reward"));
        }

        btnCancel.setOnClickListener((e) -> {
            dismiss();
        });

        txtTitle.setTypeface(font_gotham_black, Typeface.BOLD);
        txtDesc.setTypeface(font_gotham_book, Typeface.BOLD);
        txtDiscount.setTypeface(font_gotham_medium);

        txtStarDeduction.setTypeface(font_gotham_medium);
        txtClaimCount.setTypeface(font_gotham_medium);

        // Falls back to the current time. If the end date cannot be parsed, the exception is
        // ignored and the discount line shows today's month and day.
        Date date = new Date();

        try {
            date = df.parse(rewardDto.getEndDate());
        } catch(Exception w) { }

        // The image URL is a fixed host prefix followed by the reward's image path; a failed load
        // shows the default image instead.
        GlideApp.with(getActivity()).load("http://media.example:8000" + rewardDto.getImagePath()).error(R.drawable.icon_default_image).fitCenter().into(imageReward);
        txtTitle.setText(rewardDto.getTitle());
        txtDesc.setText(rewardDto.getDescription());
        txtDiscount.setText(rewardDto.getDiscount() + " until " + dfm.format(date));

        // A quantity of zero or less means unlimited. Otherwise the remaining count is quantity
        // minus claimed: 10 and 7 shows "LAST 3", while 10 and 10 shows "NOT AVAILABLE".
        if(rewardDto.getQuantity() > 0) {
            if(rewardDto.getQuantity() - rewardDto.getClaimedQuantity() > 0) {
                txtClaimCount.setText("LAST " + (rewardDto.getQuantity() - rewardDto.getClaimedQuantity()));
            } else {
                txtClaimCount.setText("NOT AVAILABLE");
            }
        } else {
            txtClaimCount.setText("UNLIMITED");
        }

        txtStarDeduction.setText("REQUIREMENT : " + rewardDto.getStarDeduction() + " STARS");

        // A dialog recreated without setCallback has no callback, so the tap then only dismisses
        // it.
        btnClaim.setOnClickListener((e) -> {
            if(callback != null) {
                callback.onClaimClick(rewardDto.getId());
            }
            dismiss();
        });
    }

    /**
     * Sets the receiver of claim taps; a null callback is allowed because the claim listener
     * checks for it.
     */
    public void setCallback(RewardConfirmationCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host list screen; the argument it receives is the reward's id.
     */
    public interface RewardConfirmationCallback {
        public void onClaimClick(long productId);
    }
}
