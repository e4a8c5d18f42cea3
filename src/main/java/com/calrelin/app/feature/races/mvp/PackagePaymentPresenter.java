/*
 * Drives the race package payment screen, fetching packages and a payment summary, registering for
 * a package and updating PayPal status. Each public action subscribes to a repository Single,
 * shows the view's progress indicator on subscribe, hides it on success or error, and passes the
 * result to a PackagePaymentView callback. Packages, summaries and registration come from
 * PackagePaymentRepository, while PayPal updates and the local profile and address refresh go
 * through PaymentSummaryRepository. Every subscription is passed to addDisposable, so onDestroy's
 * clearDisposable cancels all pending requests together.
 */
package com.calrelin.app.feature.races.mvp;

import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.payment.EventRegistrationRequest;
import com.calrelin.app.data.payment.UpdatePaypalStatusRequest;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.PaymentSummaryRequest;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PackagePaymentPresenter extends BasePresenter {

    PackagePaymentView view;
    PackagePaymentRepository repository;
    PaymentSummaryRepository paymentRepository;

    public PackagePaymentPresenter(PackagePaymentView view, PackagePaymentRepository repository, PaymentSummaryRepository paymentRepository) {
        this.view = view;
        this.repository = repository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * Returns the repository's own profile instance, so changes a caller makes to it also change
     * the object whose id eventPackageRegistration sends.
     */
    public UserProfile getUserProfile() {
        return repository.getUserProfile();
    }

    /**
     * On failure the progress indicator is hidden and nothing else happens, so the view gets no
     * package callback.
     */
    public void getPackages(long eventId) {
        addDisposable(repository.getPackages(eventId)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(packagePremia -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(packagePremia -> {
                    view.getPackageSuccess(packagePremia);
                }, throwable -> {

                }));
    }

    public void getPaymentSummary(PaymentSummaryRequest request) {
        Log.d("Logger", "getPaymentSummary");
        // The request is wrapped in a one-item stream that passes through throttleWithTimeout
        // before the summary call is made. toList turns the Observable into a Single so flatMap
        // can chain the repository's Single.
        addDisposable(Observable.just("")
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                .toList()
                .flatMap(strings -> repository.getPaymentSummary(request))
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(paymentSummaryResponse -> {
                    view.displayProgress(false);
                })
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(paymentSummaryResponse -> {
                    view.getPackageSummarySuccess(paymentSummaryResponse);
                }, throwable -> {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null to Log.d.
                    Log.d("Logger", String.valueOf(throwable.getMessage()));
                }));
    }

    public void eventPackageRegistration(EventRegistrationRequest request) {
        addDisposable(repository.eventPackageRegistration(request)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnSuccess(eventRegistrationResponse -> view.displayProgress(false))
                .doOnError(throwable -> view.displayProgress(false))
                .subscribe(eventRegistrationResponse -> {
                    view.registrationResult(eventRegistrationResponse);

                    // These run only after the server accepts the registration and after the view
                    // has been given the response, copying the submitted profile and address into
                    // the objects that PaymentSummaryRepository holds.
                    paymentRepository.updateLocalUserProfile(request.getUserProfile());
                    paymentRepository.updateLocalUserAddress(request.getUserAddress(), request.getProvinceName());
                }, throwable -> {
                    view.showResultDialog("Request Fail", "Registration failed, Please try again", "OK");
                }));
    }

    /**
     * Updates the PayPal status of a user event and passes the server response to the view.
     * A failure hides the progress indicator and tells the view.
     */
    public void updatePaypalStatus(String userEventId, UpdatePaypalStatusRequest request) {
        // Goes through paymentRepository rather than repository, because only
        // PaymentSummaryRepository offers updatePaypalStatus.
        addDisposable(paymentRepository.updatePaypalStatus(userEventId, request)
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
