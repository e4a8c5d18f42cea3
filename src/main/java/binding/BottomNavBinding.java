/*
 * Plain holder of thirteen views of a summary sheet, all final and set in one constructor whose
 * parameters follow the field order. It does not implement ViewBinding and stores no root view.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the payment summary sheet (bottom_sheet_payment_summary_new), in the order of their view
 * ids: the back and submit buttons, the discount row, the message mark, the rows of the summary,
 * then the amount, delivery fee, discount, fee label, message, partner fee, service fee and total
 * texts.
 */
public final class BottomNavBinding {
    public final Button secondaryButton;
    public final Button primaryButton;
    /**
     * The discount row is a whole layout, so it can be shown or hidden as one unit.
     */
    public final ConstraintLayout discountLayout;
    public final ImageView messageActionView;
    public final LinearLayout detailsContainer;
    public final TextView amountText;
    public final TextView deliveryFeeText;
    public final TextView discountText;
    public final TextView feeLabelText;
    public final TextView messageText;
    public final TextView partnerFeeText;
    public final TextView serviceFeeText;
    public final TextView totalText;

    /**
     * Many parameters share a type. Swapping two TextViews still compiles but shows each amount in
     * the wrong place, so keep call sites in exactly this order.
     */
    public BottomNavBinding(Button secondaryButton, Button primaryButton, ConstraintLayout discountLayout,
            ImageView messageActionView, LinearLayout detailsContainer, TextView amountText,
            TextView deliveryFeeText, TextView discountText, TextView feeLabelText, TextView messageText,
            TextView partnerFeeText, TextView serviceFeeText, TextView totalText) {
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.discountLayout = discountLayout;
        this.messageActionView = messageActionView;
        this.detailsContainer = detailsContainer;
        this.amountText = amountText;
        this.deliveryFeeText = deliveryFeeText;
        this.discountText = discountText;
        this.feeLabelText = feeLabelText;
        this.messageText = messageText;
        this.partnerFeeText = partnerFeeText;
        this.serviceFeeText = serviceFeeText;
        this.totalText = totalText;
    }
}
