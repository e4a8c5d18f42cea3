/*
 * Shows a payment breakdown taken from the fragment arguments and hands the pay tap to a host
 * callback. In onViewCreated the views are bound first. The wrapped summary response and the
 * payment method are then read from the arguments, and populateSummary writes the amount, partner
 * fee and total into their views. It also adds one inflated row per summary item to
 * linearPaymentDetail. Pay-button clicks are throttled and passed to the PackageSummaryCallback
 * registered through setCallback.
 */
package com.calrelin.app.feature.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.data.races.PaymentSummaryResponse;
import com.calrelin.app.data.races.Summary;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class PackageSummaryFragment extends BaseFragment {
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.txtBackendLabel)
    TextView txtBackendLabel;
    @BindView(R.id.txtBackend)
    TextView txtBackend;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.linearPaymentDetail)
    LinearLayout linearPaymentDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnPay)
    Button btnPay;

    /**
     * Unwrapped from the "paymentSummary" argument in onViewCreated; populateSummary reads it
     * after that.
     */
    private PaymentSummaryResponse paymentSummaryResponse;
    private String paymentMethod;
    private PackageSummaryCallback callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_package_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Expects the arguments to hold a Parceler-wrapped object under "paymentSummary".
        paymentSummaryResponse = Parcels.unwrap(getArguments().getParcelable("paymentSummary"));
        // If the argument is absent, the empty-string default makes the fee label read just "
        // Fee".
        paymentMethod = getArguments().getString("paymentMethod", "");

        // Views and both fields must be set before these run, because populateSummary and the
        // click stream use them directly.
        populateSummary();
        observeButtonPay();
    }

    private void populateSummary() {
        txtAmount.setText(paymentSummaryResponse.getAmount());
        txtBackend.setText(paymentSummaryResponse.getPartnerFee());
        txtTotal.setText(paymentSummaryResponse.getTotal());

        txtBackendLabel.setText(paymentMethod + " Fee");

        // Clearing first means a repeated populateSummary on the same layout does not leave the
        // old rows in place.
        linearPaymentDetail.removeAllViews();
        for (Summary summary : paymentSummaryResponse.getSummaries()) {
            // Passing the parent with attachToRoot false gives the row the container's layout
            // params; the row is then added once, explicitly, below.
            View view = getLayoutInflater().inflate(R.layout.row_payment_detail, linearPaymentDetail, false);

            TextView txtItem = view.findViewById(R.id.txtItem);
            TextView txtItemPrice = view.findViewById(R.id.txtItemPrice);

            txtItem.setText(summary.getName());
            txtItemPrice.setText(summary.getValue());

            linearPaymentDetail.addView(view);
        }
    }

    public void observeButtonPay() {
        // throttleFirst passes the first click and drops the others in the next 500 ms: taps at 0,
        // 300 and 600 ms call onContinue at 0 and 600 only.
        RxView.clicks(btnPay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .doOnNext(aVoid -> callback.onContinue())
                .subscribe();
    }

    /**
     * onContinue is called on this reference with no null check, so it must be set before a click
     * gets through the throttle.
     */
    public void setCallback(PackageSummaryCallback callback) {
        this.callback = callback;
    }

    public interface PackageSummaryCallback {
        void onContinue();
    }

}
