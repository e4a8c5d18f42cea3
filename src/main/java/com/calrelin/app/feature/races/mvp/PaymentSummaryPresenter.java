/*
 * Drives the payment summary screen. It loads partner fees for the view to calculate a payment,
 * registers for an event, and updates PayPal status. Each request shows progress on subscribe and
 * hides it on success or error. After a registration succeeds, the repository's local profile and
 * address are refreshed from the submitted request. All subscriptions, including the pay button's,
 * are held until onDestroy clears them.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.payment.EventRegistrationRequest;
import com.calrelin.app.data.payment.UpdatePaypalStatusRequest;

public class PaymentSummaryPresenter extends BasePresenter {

    private PaymentSummaryView view;
    private PaymentSummaryRepository repository;

    public PaymentSummaryPresenter(PaymentSummaryView view, PaymentSummaryRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        // The pay button's emissions are subscribed with no consumer, so they are ignored, but the
        // subscription is kept so clearDisposable releases it.
        addDisposable(view.observeButtonPay()
                .subscribe());
    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    public void getPartnerFees() {
        // retry(3) sits after the doOn operators, so a failure resubscribes up to three more
        // times, four attempts in all, and each attempt shows progress again. After the last
        // failure the error is swallowed, and the view gets no callback.
        addDisposable(repository.getPartnerFees()
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(partnerFees -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .retry(3)
                .subscribe(partnerFees -> {
                    view.calculatePayment(partnerFees);
                }, throwable -> {
                }));
    }

    public void eventRegistration(EventRegistrationRequest request) {
        addDisposable(repository.eventRegistration(request)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(eventRegistrationResponse -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(eventRegistrationResponse -> {
                    view.registrationResult(eventRegistrationResponse);

                    // Refreshes the repository's profile and address copies only after the server
                    // accepted the registration, using the values the user submitted.
                    repository.updateLocalUserProfile(request.getUserProfile());
                    repository.updateLocalUserAddress(request.getUserAddress(), request.getProvinceName());
                }, throwable -> {
                    view.showResultDialog("Request Fail", "Registration failed, Please try again", "OK");
                }));
    }

    public void updatePaypalStatus(String userEventId, UpdatePaypalStatusRequest request) {
        addDisposable(repository.updatePaypalStatus(userEventId, request)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(response -> {
                    view.displayProgress(false);
                })
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(response -> {
                    view.paymentUpdateResult(response);
                }, throwable -> {
                    view.showResultDialog("Request Fail", "Error occur while processing your request, Please try again.", "OK");
                }));
    }
}
