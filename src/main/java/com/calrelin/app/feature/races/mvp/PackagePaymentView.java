/*
 * Callbacks that PackagePaymentPresenter calls on the main thread: progress on or off, package
 * list, payment summary, registration and PayPal update results, and a dialog with a title,
 * message and button text.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.payment.EventRegistrationResponse;
import com.calrelin.app.data.races.PackagePremium;
import com.calrelin.app.data.races.PaymentSummaryResponse;

import java.util.List;

public interface PackagePaymentView {
    void displayProgress(boolean show);

    void getPackageSuccess(List<PackagePremium> packagePremia);

    void getPackageSummarySuccess(PaymentSummaryResponse paymentSummaryResponse);

    void registrationResult(EventRegistrationResponse eventRegistrationResponse);

    void showResultDialog(String title, String errorMessage, String buttonText);

    /**
     * Takes EventRegistrationResponse because that is the type the PayPal status update returns.
     */
    void paymentUpdateResult(EventRegistrationResponse response);
}
