/*
 * Shows a payment summary sheet. When its view is created, it looks up every required child view
 * and wraps the kept ones in a BottomNavBinding. It then reads a PaymentSummaryResponse and a
 * discount flag from the fragment arguments, fills the sheet through showSummary, and wires three
 * controls to ActionClickListener. All view access goes through getBinding, so onViewCreated must
 * build the binding before anything else runs. showSummary also reads modeOfPayment, which
 * onViewCreated copies from the summary before its first call. If viewModel is still null, the
 * activity field supplies the callbacks, so activity must be assigned before the view is created
 * for that fallback to take effect.
 */
package app.race.coroutines;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.race.PaymentSummaryResponse;
import com.app.calrelin.data.race.SummaryResponse;

import binding.BottomNavBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.core.util.CommonUtils;

public final class PaymentSummaryFragment extends Fragment {
    /**
     * Assigned only in onViewCreated, after every lookup succeeds; read through getBinding, which
     * throws while it is still null.
     */
    public BottomNavBinding binding;
    public PaymentFlowCallbacks viewModel;
    /**
     * Read from the "paymentSummary" argument in onViewCreated. When the fragment has no
     * arguments, this field must have been assigned directly, or onViewCreated throws.
     */
    public PaymentSummaryResponse paymentSummary;
    /**
     * Starts empty so that showSummary always compares against a non-null string. It is replaced
     * by the summary's mode, which must not be null.
     */
    public String modeOfPayment;

    public PaymentSummaryFragment() {
        // Passing the layout to the Fragment constructor lets the default onCreateView inflate it,
        // so onViewCreated receives that inflated root.
        super(R.layout.bottom_sheet_payment_summary_new);
        this.modeOfPayment = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A screen that handed itself over as activity takes the buttons when no view model was set.
        if (this.viewModel == null) {
            this.viewModel = this.activity;
        }
        int id;
        // Each lookup stores its id in id before checking the result. A break therefore leaves id
        // holding the first missing view's id, which the code after the block uses for the error
        // message.
        missingId: {
            id = 2131361922;
            Button button = (Button) CommonUtils.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = 2131361936;
            Button button2 = (Button) CommonUtils.findChildViewById(view, id);
            if (button2 == null) {
                break missingId;
            }
            id = 2131362004;
            // Some views, like this one, only have to exist; they are not passed to the binding.
            if ((ConstraintLayout) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362008;
            ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = 2131362223;
            ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131362353;
            if ((LinearLayout) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362357;
            LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = 2131362737;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362740;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362743;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362744;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362759;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362775;
            View toolbarView = CommonUtils.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            id = 2131362791;
            TextView textView = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            id = 2131362792;
            TextView textView2 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131362793;
            TextView textView3 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }
            id = 2131362829;
            TextView textView4 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView4 == null) {
                break missingId;
            }
            id = 2131362830;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362833;
            TextView textView5 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView5 == null) {
                break missingId;
            }
            id = 2131362834;
            TextView textView6 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }
            id = 2131362835;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362906;
            TextView textView7 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView7 == null) {
                break missingId;
            }
            id = 2131362907;
            if ((TextView) CommonUtils.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362924;
            TextView textView8 = (TextView) CommonUtils.findChildViewById(view, id);
            if (textView8 == null) {
                break missingId;
            }
            // Built only after every lookup above has found its view, so binding never holds a
            // partly filled BottomNavBinding.
            this.binding = new BottomNavBinding(button, button2, constraintLayout, imageView, linearLayout,
                    textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
            // Arguments are optional. Without them, the discount layout keeps the visibility set
            // in the layout file, and paymentSummary must already be set.
            Bundle bundle = getArguments();
            if (bundle != null) {
                Parcelable parcelable;
                // API 33 added the typed getParcelable. Older levels use the untyped call and turn
                // a value of the wrong type into null, so both branches give null for a missing or
                // mismatched entry.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = bundle.getParcelable("paymentSummary", PaymentSummaryResponse.class);
                } else {
                    Parcelable legacyParcelable = bundle.getParcelable("paymentSummary");
                    parcelable = (PaymentSummaryResponse) (!(legacyParcelable instanceof PaymentSummaryResponse)
                            ? null : legacyParcelable);
                }
                // A missing summary, or a summary whose mode of payment is null, fails here with a
                // NullPointerException rather than later inside showSummary.
                Intrinsics.checkNotNull(parcelable);
                this.paymentSummary = (PaymentSummaryResponse) parcelable;
                String modeOfPayment = this.paymentSummary.getModeOfPayment();
                Intrinsics.checkNotNull(modeOfPayment);
                this.modeOfPayment = modeOfPayment;
                // "isDisplayDiscount" defaults to false, so the discount layout is hidden unless
                // the caller passes true.
                if (bundle.getBoolean("isDisplayDiscount", false)) {
                    ((ConstraintLayout) getBinding().discountLayout).setVisibility(View.VISIBLE);
                } else {
                    ((ConstraintLayout) getBinding().discountLayout).setVisibility(View.GONE);
                }
            }
            // Covers the no-arguments case: if the summary was never set, this throws
            // UninitializedPropertyAccessException naming the property.
            PaymentSummaryResponse paymentSummaryResponse = this.paymentSummary;
            if (paymentSummaryResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentSummary");
                throw null;
            }
            // The empty message makes showSummary hide messageActionView on first display.
            showSummary(paymentSummaryResponse, "");
            ((Button) getBinding().primaryButton).setOnClickListener(new ActionClickListener(this, 0));
            // The second argument picks which action the shared ActionClickListener runs: 0 for
            // the primary button, 1 for the message action view and 2 for the secondary button.
            getBinding().messageActionView.setOnClickListener(new ActionClickListener(this, 1));
            ((Button) getBinding().secondaryButton).setOnClickListener(new ActionClickListener(this, 2));
            return;
        }
        // Reached only through a break. id is the first required view that was not found, and its
        // resource name goes into the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has built the binding, so
     * callers such as showSummary work only once the view exists.
     */
    public final BottomNavBinding getBinding() {
        BottomNavBinding bottomNavBinding = this.binding;
        if (bottomNavBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return bottomNavBinding;
    }

    /**
     * Can be called again to refresh the sheet. Each call rewrites the texts, rebuilds the detail
     * rows and resets the message visibility.
     */
    public final void showSummary(PaymentSummaryResponse executeTransaction, String message) {
        getBinding().amountText.setText(executeTransaction.getAmount());
        getBinding().partnerFeeText.setText(executeTransaction.getPartnerFee());
        // A null service fee leaves whatever text the view already held, unlike a null discount,
        // which falls back to "0.00".
        if (executeTransaction.getServiceFee() != null) {
            ((TextView) getBinding().serviceFeeText).setText(executeTransaction.getServiceFee());
        }
        ((TextView) getBinding().totalText).setText(executeTransaction.getTotal());
        // The comparison ignores case, so "cta" or "Cta" also give the bank deposit label. Any
        // other mode, including the initial empty string, gives the other label.
        if (StringsKt.equals(this.modeOfPayment, "CTA", true)) {
            getBinding().feeLabelText.setText("Bank Deposit Fee");
        } else {
            getBinding().feeLabelText.setText("Paymongo Fee");
        }
        getBinding().deliveryFeeText.setText(executeTransaction.getDeliveryFee());
        // The discount must parse as a number. For example, "25.50" shows "-25.50", while "0" or
        // "-3" shows "0.00". A non-numeric string makes parseDouble throw NumberFormatException.
        if (executeTransaction.getDiscount() != null) {
            String discount = executeTransaction.getDiscount();
            Intrinsics.checkNotNull(discount);
            if (Double.parseDouble(discount) > 0.0d) {
                ((TextView) getBinding().discountText).setText("-" + executeTransaction.getDiscount());
            } else {
                ((TextView) getBinding().discountText).setText("0.00");
            }
        } else {
            ((TextView) getBinding().discountText).setText("0.00");
        }
        ((TextView) getBinding().messageText).setText(message);
        ((LinearLayout) getBinding().detailsContainer).removeAllViews();

        // The container was cleared just before this loop, so repeated calls do not stack rows.
        // Each summary entry becomes one row of label and value, in list order.
        for (SummaryResponse execTracker : executeTransaction.getSummaries()) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // attachToRoot is false so the container supplies layout params without adding the
            // row; the addView below adds it exactly once.
            View layoutInflater2 = layoutInflater.inflate(R.layout.row_linear_payment_detail,
                    (LinearLayout) getBinding().detailsContainer, false);
            Intrinsics.checkNotNullExpressionValue(layoutInflater2, "layoutInflater.inflate(R…nearPaymentDetail, false)");
            TextView textView = (TextView) layoutInflater2.findViewById(R.id.textLabel);
            TextView textView2 = (TextView) layoutInflater2.findViewById(R.id.textValue);
            textView.setText(execTracker.getName());
            textView2.setText(execTracker.getValue());
            ((LinearLayout) getBinding().detailsContainer).addView(layoutInflater2);
        }
        // An empty message hides the action view; any non-empty text shows it.
        if (message.length() == 0) {
            getBinding().messageActionView.setVisibility(View.GONE);
        } else {
            getBinding().messageActionView.setVisibility(View.VISIBLE);
        }
    }

    // y1: members for race registration
    /** The screen the live registration hands the sheet to; its callbacks take the buttons. */
    public PaymentFlowCallbacks activity;
}
