/*
 * Handles account registration and password-reset requests. Each call shows a loading indicator,
 * calls SignupRepository and hides the indicator on success or failure. It then reports a title
 * with an instruction message, or a fixed error message, to the SignupView. Subscriptions are
 * tracked with addDisposable and cleared in onDestroy.
 */
package com.calrelin.app.feature.login.mvp;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.authentication.UserSignup;

public class SignupPresenter extends BasePresenter {

    SignupView view;
    SignupRepository repository;

    public SignupPresenter(SignupView view, SignupRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Needs no setup; nothing is subscribed until registerUser or resetPassword is called.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * The success title uses the email from the request object; the server response itself is not
     * read.
     */
    public void registerUser(UserSignup userSignup) {
        addDisposable(
                repository
                .registerUser(userSignup)
                .doOnSubscribe(disposable -> view.displayLoading(true))
                .doOnSuccess(response -> {
                    view.displayLoading(false);
                })
                .doOnError(err -> view.displayLoading(false))
                .subscribe(
                        data -> view.registrationResult("Email has been sent to " + userSignup.getEmail(), "Please verify your account to start using PF Atleta"),
                        err -> view.requestFailed("An error occur while processing your request, Please try again.")
                )
        );
    }

    /**
     * Reuses registrationResult for the reset outcome, with the same fixed error text on failure.
     */
    public void resetPassword(String email) {
        addDisposable(
                repository.resetPassword(email)
                .doOnSubscribe(disposable -> view.displayLoading(true))
                .doOnSuccess(userSignupResponse -> view.displayLoading(false))
                .doOnError(err -> view.displayLoading(false))
                .subscribe(
                        data -> view.registrationResult("Email has been sent to " + email, "Please follow the instruction on how to reset your password"),
                        err -> view.requestFailed("An error occur while processing your request, Please try again.")
                )
        );
    }
}
