/*
 * Binds paged reward rows in one of two modes set by kind: claimed user rewards or available
 * rewards, both on the same reward item layout. createRow inflates that layout into a holder of
 * the kind's type, and bindRow fetches the item at the position, loads its image, parses its dates
 * with inputDateFormat, writes them with displayDateFormat and picks a status text from the
 * reward's state. context, inflater and both date formats are public fields set from outside and
 * must be assigned before rows are created and bound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.RewardItemBinding;

import com.app.calrelin.data.reward.RewardResponse;
import com.app.calrelin.data.reward.UserRewardResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.core.util.SharedHelpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.DashboardClickListener;

/**
 * Item storage, paging and diffing come from PagedRowAdapter; this class supplies only row
 * creation and binding.
 */
public final class RewardAdapter extends PagedRowAdapter {
    /**
     * Built once and shared by every instance; each is a diff callback that can be passed to the
     * constructor.
     */
    public static final ResponseDiffCallback userRewardCallback = new ResponseDiffCallback(2);
    public static final ResponseDiffCallback rewardCallback = new ResponseDiffCallback(12);
    public Context context;
    public LayoutInflater inflater;
    public RewardItemBinding binding;
    /**
     * Parses the server date texts; a null here is caught by the parse try block, leaving the
     * dates at the current time.
     */
    public SimpleDateFormat inputDateFormat;
    /**
     * Writes the date range and expiry text; unlike inputDateFormat it is used outside any try
     * block, so it must be set before binding.
     */
    public SimpleDateFormat displayDateFormat;
    /**
     * Returned by getCallback; null until assigned.
     */
    public androidx.fragment.app.Fragment fragment;
    // 0 binds claimed user rewards, any other value binds available rewards.
    public final int kind;

    /**
     * The diff callback goes to the paged base adapter, and kind fixes the holder type and binding
     * branch for the adapter's whole life.
     */
    public RewardAdapter(DiffUtil.ItemCallback diffCallback, int kind) {
        super(diffCallback);
        this.kind = kind;
    }

    @Override
    public final void bindRow(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                UserRewardHolder userRewardHolder = (UserRewardHolder) holder;
                UserRewardResponse userRewardResponse = (UserRewardResponse) getItem(position);
                // getItem may return null for a position, and then the row is left as it was.
                if (userRewardResponse != null) {
                    RewardAdapter rewardAdapter = userRewardHolder.adapter;
                    RequestManager requestManager = Glide.with(rewardAdapter.context);
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example",
                            userRewardResponse.getRewardDto().getImagePath(), requestManager, 2131230965)).fitCenter();
                    RewardItemBinding itemBinding = userRewardHolder.binding;
                    requestBuilder.into((ImageView) itemBinding.rewardImage);
                    // Each date starts as the time of binding and keeps it when parsing fails.
                    Date startDate = new Date();
                    Date endDate = new Date();
                    Date expiryDate = new Date();
                    // All three dates share one try, so the first missing or bad date stops the
                    // rest: a bad start date leaves end and expiry at the current time even if
                    // their texts are valid.
                    try {
                        String startText = userRewardResponse.getRewardDto().getStartDate();
                        DateFormat inputFormat = rewardAdapter.inputDateFormat;
                        Date parsedDate = startText != null ? inputFormat.parse(startText) : null;
                        // A null text gives a null date, and this check throws
                        // NullPointerException, which the catch below also absorbs.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedDate);
                        startDate = parsedDate;
                        String endText = userRewardResponse.getRewardDto().getEndDate();
                        parsedDate = endText != null ? inputFormat.parse(endText) : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedDate);
                        endDate = parsedDate;
                        String expiryText = userRewardResponse.getExpiryDate();
                        parsedDate = expiryText != null ? inputFormat.parse(expiryText) : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedDate);
                        expiryDate = parsedDate;
                    } catch (Exception e) {
                        // Dates that are missing or unparseable keep the current date.
                    }
                    String title = userRewardResponse.getRewardDto().getTitle();
                    ((TextView) itemBinding.titleText).setText(title);
                    String shortDesc = userRewardResponse.getRewardDto().getShortDesc();
                    itemBinding.shortDescText.setText(shortDesc);
                    DateFormat displayFormat = rewardAdapter.displayDateFormat;
                    // Both dates are written with the display format and joined as "start - end".
                    String dateRange = SharedHelpers.join(displayFormat.format(startDate), " - ", displayFormat.format(endDate));
                    itemBinding.dateRangeText.setText(dateRange);
                    String discount = userRewardResponse.getRewardDto().getDiscount();
                    ((TextView) itemBinding.discountText).setText(discount);
                    // e.g. a deduction of 50 shows as "50 STARS".
                    String stars = userRewardResponse.getRewardDto().getStarDeduction() + " STARS";
                    ((TextView) itemBinding.starsText).setText(stars);
                    TextView codeText = itemBinding.codeText;
                    // Only claimed rewards set the code visible; the other branch never changes
                    // its visibility.
                    codeText.setVisibility(View.VISIBLE);
                    codeText.setText("CODE: " + userRewardResponse.getReferenceNo());
                    // Case is ignored. REWARD_USED shows ALREADY USED, REWARD_CLAIMED shows the
                    // expiry date, and any other status, null included, shows EXPIRED.
                    boolean used = kotlin.text.StringsKt.equals(userRewardResponse.getStatus(), "REWARD_USED", true);
                    TextView statusText = (TextView) itemBinding.statusText;
                    if (used) {
                        statusText.setText("ALREADY USED");
                    } else if (kotlin.text.StringsKt.equals(userRewardResponse.getStatus(), "REWARD_CLAIMED", true)) {
                        statusText.setText("EXPIRES ON " + displayFormat.format(expiryDate));
                    } else {
                        statusText.setText("EXPIRED");
                    }
                    // Click code 3 with this user reward, on the whole row.
                    DashboardClickListener clickListener = new DashboardClickListener(rewardAdapter, 3, userRewardResponse);
                    ((ConstraintLayout) itemBinding.root).setOnClickListener(clickListener);
                }
                return;
            }
            default: {
                RewardHolder rewardHolder = (RewardHolder) holder;
                // Same null handling as the claimed-reward branch.
                RewardResponse rewardResponse = (RewardResponse) getItem(position);
                if (rewardResponse != null) {
                    RewardAdapter rewardAdapter = rewardHolder.adapter;
                    RequestManager requestManager = Glide.with(rewardAdapter.context);
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example",
                            rewardResponse.getImagePath(), requestManager, 2131230965)).fitCenter();
                    RewardItemBinding itemBinding = rewardHolder.binding;
                    requestBuilder.into((ImageView) itemBinding.rewardImage);
                    Date startDate = new Date();
                    Date endDate = new Date();
                    // Same single try as above: a bad start date leaves the end date at the
                    // current time as well.
                    try {
                        String startText = rewardResponse.getStartDate();
                        DateFormat inputFormat = rewardAdapter.inputDateFormat;
                        Date parsedDate = startText != null ? inputFormat.parse(startText) : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedDate);
                        startDate = parsedDate;
                        String endText = rewardResponse.getEndDate();
                        parsedDate = endText != null ? inputFormat.parse(endText) : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedDate);
                        endDate = parsedDate;
                    } catch (Exception e) {
                        // Dates that are missing or unparseable keep the current date.
                    }
                    ((TextView) itemBinding.titleText).setText(rewardResponse.getTitle());
                    itemBinding.shortDescText.setText(rewardResponse.getShortDesc());
                    DateFormat displayFormat = rewardAdapter.displayDateFormat;
                    String dateRange = SharedHelpers.join(displayFormat.format(startDate), " - ", displayFormat.format(endDate));
                    itemBinding.dateRangeText.setText(dateRange);
                    ((TextView) itemBinding.discountText).setText(rewardResponse.getDiscount());
                    String stars = rewardResponse.getStarDeduction() + " STARS";
                    ((TextView) itemBinding.starsText).setText(stars);
                    // A quantity of 0 or less means no limit. Otherwise the remaining count is
                    // quantity minus claimed, e.g. 10 and 7 shows "LAST 3", while 10 and 10 shows
                    // NOT AVAILABLE.
                    long quantity = rewardResponse.getQuantity();
                    TextView statusText = (TextView) itemBinding.statusText;
                    if (quantity > 0L) {
                        if (rewardResponse.getQuantity() - rewardResponse.getClaimedQuantity() > 0L) {
                            statusText.setText("LAST " + (rewardResponse.getQuantity() - rewardResponse.getClaimedQuantity()));
                        } else {
                            statusText.setText("NOT AVAILABLE");
                        }
                    } else {
                        statusText.setText("UNLIMITED");
                    }
                    // Click code 12 with this reward, on the whole row.
                    DashboardClickListener clickListener = new DashboardClickListener(rewardAdapter, 12, rewardResponse);
                    ((ConstraintLayout) itemBinding.root).setOnClickListener(clickListener);
                }
                return;
            }
        }
    }

    /**
     * viewType is not read; both kinds inflate the same reward layout and differ only in the
     * holder type.
     */
    @Override
    public final RecyclerView.ViewHolder createRow(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                // The field is overwritten on every call, so it keeps only the newest row's
                // binding; each holder keeps its own.
                binding = RewardItemBinding.inflate(inflater, parent);
                return new UserRewardHolder(this, binding);
            }
            default: {
                binding = RewardItemBinding.inflate(inflater, parent);
                return new RewardHolder(this, binding);
            }
        }
    }

    /** The fragment showing these rewards, to which a row click reports. */
    public androidx.fragment.app.Fragment getCallback() {
        // The fragment field as set from outside; null until assigned.
        return this.fragment;
    }
}
