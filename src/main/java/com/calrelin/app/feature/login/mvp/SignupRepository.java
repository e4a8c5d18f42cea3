/*
 * Wraps the registration and password-reset calls of CalreLinService, running them on the io
 * scheduler and delivering results on the Android main thread, where SignupPresenter updates its
 * view.
 */
package com.calrelin.app.feature.login.mvp;

import com.calrelin.app.data.authentication.UserSignup;
import com.calrelin.app.data.authentication.UserSignupResponse;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignupRepository {

    CalreLinService service;

    public SignupRepository(CalreLinService service) {
        this.service = service;
    }

    public Single<UserSignupResponse> registerUser(UserSignup userSignup) {
        return service.registerUser(userSignup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserSignupResponse> resetPassword(String email) {
        return service.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
