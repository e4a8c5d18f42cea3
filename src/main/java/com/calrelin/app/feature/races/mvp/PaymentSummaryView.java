/*
 * Callbacks for the payment summary screen: progress on or off, a pay button stream, partner fees
 * for the payment calculation, and results or failure dialogs for registration and PayPal updates.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.payment.EventRegistrationResponse;
import com.calrelin.app.data.payment.PartnerFee;

import io.reactivex.Observable;

import java.util.List;

public interface PaymentSummaryView {
    void displayProgress(boolean show);

    Observable observeButtonPay();

    void calculatePayment(List<PartnerFee> partnerFees);

    void errorFetchingPartnerFee();

    void registrationResult(EventRegistrationResponse eventRegistrationResponse);

    void showResultDialog(String title, String errorMessage, String buttonText);

    void paymentUpdateResult(EventRegistrationResponse response);
}
