/*
 * Dialog that shows one reward passed in its arguments and lets the user close it or claim it.
 * onViewCreated looks up each required child view and bundles them into a HomeBinding. It then
 * reads the RewardResponse from the "reward" argument and fills in the image, title, description,
 * discount with expiry, stock and star requirement. Both buttons get a RewardClickListener, kind 0
 * to close and kind 1 to claim, and the claim path relies on the page fragment setting callback
 * before the click. onStart widens the window once the dialog exists.
 */
package app.reward;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.core.util.CommonUtils;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.reward.RewardResponse;
import app.core.util.SharedHelpers;

import viewbinding.HomeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class RewardDetailDialog extends DialogFragment {

    /**
     * Page fragment whose view model receives claim events; if it is left null, a claim click
     * throws.
     */
    public RewardPageFragment callback;
    public HomeBinding binding;
    /**
     * Parses the reward's end date; text it cannot parse leaves the expiry at the current time.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Formats the expiry for the discount label as the full month name and a two-digit day, in the
     * default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd");
    /**
     * All-empty reward used until the arguments supply the real one; it stays in place if the
     * dialog has no arguments.
     */
    public RewardResponse reward = new RewardResponse(null, null, null, null, null, null, null, null, 0L, 0L, 0L, null, 0L, null, null);

    public RewardDetailDialog() {
        // The int passed up is the content layout that DialogFragment inflates as this dialog's
        // view.
        super(2131558522);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, and the checks fail fast if either is
        // missing.
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // full width, height wraps the content
        window.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // i always holds the id of the view being looked up, so if any lookup returns null, the
        // exception at the end names that view's resource.
        int i = R.id.dismiss;
        Button dismissButton = (Button) CommonUtils.findChildViewById(view, R.id.dismiss);
        if (dismissButton != null) {
            i = R.id.exchange;
            Button claimButton = (Button) CommonUtils.findChildViewById(view, R.id.exchange);
            if (claimButton != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) CommonUtils.findChildViewById(view, R.id.guideline);
                if (guideline != null) {
                    i = R.id.image;
                    ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, R.id.image);
                    if (imageView != null) {
                        i = R.id.larger_reward_item;
                        TextView quantityText = (TextView) CommonUtils.findChildViewById(view, R.id.larger_reward_item);
                        if (quantityText != null) {
                            i = R.id.reward_description;
                            TextView description = (TextView) CommonUtils.findChildViewById(view, R.id.reward_description);
                            if (description != null) {
                                i = R.id.reward_discount;
                                TextView discountText = (TextView) CommonUtils.findChildViewById(view, R.id.reward_discount);
                                if (discountText != null) {
                                    i = R.id.reward_req;
                                    TextView requirementText = (TextView) CommonUtils.findChildViewById(view, R.id.reward_req);
                                    if (requirementText != null) {
                                        i = R.id.reward_title;
                                        TextView titleText = (TextView) CommonUtils.findChildViewById(view, R.id.reward_title);
                                        if (titleText != null) {

                                            ConstraintLayout root = (ConstraintLayout) view;
                                            HomeBinding bind = new HomeBinding();
                                            bind.dismissButton = dismissButton;
                                            bind.exchangeButton = claimButton;
                                            bind.imageView = imageView;
                                            bind.quantityView = quantityText;
                                            bind.descriptionView = description;
                                            bind.discountView = discountText;
                                            bind.requirementView = requirementText;
                                            bind.titleView = titleText;
                                            // Every required view was found by this point, so the
                                            // binding is complete before any field is read from
                                            // it.
                                            this.binding = bind;

                                            // the reward to show is passed in the fragment arguments
                                            Bundle arguments = getArguments();
                                            Object parcelable;
                                            if (arguments != null) {

                                                // API 33 and later use the typed getParcelable.
                                                // Older versions use the untyped call and drop any
                                                // value that is not a RewardResponse.
                                                if (Build.VERSION.SDK_INT >= 33){
                                                    parcelable = arguments.getParcelable("reward", RewardResponse.class);

                                                } else {
                                                    parcelable = arguments.getParcelable("reward");
                                                    if (!(parcelable instanceof RewardResponse)) {
                                                        parcelable = null;
                                                    }
                                                }
                                                // A missing or wrongly typed "reward" argument ends
                                                // here with an exception instead of showing an empty
                                                // dialog.
                                                Intrinsics.checkNotNull(parcelable);
                                                this.reward = (RewardResponse) parcelable;
                                            }

                                            HomeBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }


                                            // Kind 0 only dismisses, so closing works even when
                                            // callback was never set.
                                            RewardClickListener clickListener = new RewardClickListener(this, 0);
                                            ((Button) binding.dismissButton).setOnClickListener(clickListener);


                                            String endDate = this.reward.getEndDate();
                                            // falls back to the current date when the end date is missing or unparsable
                                            Date expiryDate = new Date();
                                            try {
                                                if (endDate != null) {
                                                    expiryDate = this.dateTimeFormat.parse(endDate);
                                                }
                                                Intrinsics.checkNotNull(expiryDate);
                                            } catch (Exception unused) {
                                            }

                                            // requireActivity throws if the fragment is not
                                            // attached, and Glide ties the image request to that
                                            // activity's lifecycle.
                                            FragmentActivity context = requireActivity();
                                            com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(context);
                                            String baseUrl = "https://app.example";
                                            String imagePath = this.reward.getImagePath();
                                            // SharedHelpers.loadWithPlaceholder builds the Glide
                                            // request from the base address, the reward's image
                                            // path and this resource; fitCenter then scales the
                                            // whole image to fit inside imageView.
                                            int placeholderRes = 2131230965;
                                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) SharedHelpers.loadWithPlaceholder(baseUrl,
                                                    imagePath, glide, placeholderRes)).fitCenter()).into((ImageView) binding.imageView);


                                            String rewardTitle = this.reward.getTitle();
                                            ((TextView) binding.titleView).setText(rewardTitle);

                                            String description2 = this.reward.getShortDesc();
                                            ((TextView) binding.descriptionView).setText(description2);


                                            String byDate = " until ";
                                            // SharedHelpers.join receives the discount, " until "
                                            // and the formatted expiry. With no valid end date,
                                            // the expiry is today's date.
                                            String discountLabel = SharedHelpers.join(this.reward.getDiscount(), byDate, this.dateFormat.format(expiryDate));
                                            ((TextView) binding.discountView).setText(discountLabel);

                                            // A quantity of zero or less means the stock is not
                                            // limited. Otherwise the remaining count is quantity
                                            // minus claimedQuantity: 10 and 7 show LAST 3, while
                                            // 10 and 10 show NOT AVAILABLE.
                                            if (this.reward.getQuantity() > 0) {

                                                if (this.reward.getQuantity() - this.reward.getClaimedQuantity() > 0) {
                                                    ((TextView) binding.quantityView).setText("LAST " + (this.reward.getQuantity() - this.reward.getClaimedQuantity()));
                                                } else {
                                                    ((TextView) binding.quantityView).setText("NOT AVAILABLE");
                                                }
                                            } else {
                                                ((TextView) binding.quantityView).setText("UNLIMITED");
                                            }


                                            // The star cost is appended as is, so 50 gives
                                            // REQUIREMENT : 50 STARS.
                                            String requirementLabel = "REQUIREMENT : " + this.reward.getStarDeduction() + " STARS";
                                            ((TextView) binding.requirementView).setText(requirementLabel);
                                            // Kind 1 sends the claim event through callback and
                                            // closes the dialog, so callback must be set before
                                            // the user taps this button.
                                            RewardClickListener exchangeListener = new RewardClickListener(this, 1);

                                            ((Button) binding.exchangeButton).setOnClickListener(exchangeListener);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, so the message
        // names the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
