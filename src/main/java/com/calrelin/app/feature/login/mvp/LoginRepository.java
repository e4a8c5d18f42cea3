/*
 * Wraps the four login-related calls of CalreLinService. Each request runs on the RxJava io
 * scheduler, and its result or error is delivered on the Android main thread, so presenter
 * callbacks can update the view directly. No method caches or transforms data.
 */
package com.calrelin.app.feature.login.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfileResponse;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginRepository {

    CalreLinService service;

    public LoginRepository(CalreLinService service) {
        this.service = service;
    }

    /**
     * Nothing runs until the returned Single is subscribed; LoginPresenter subscribes to it inside
     * flatMap after its one-second timer.
     */
    public Single<Token> validateToken(String accessToken, String refreshToken) {
        return service.validateToken(accessToken, refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Token> validateEmailPassword(String email, String password, String clientId) {
        return service.validateEmailPassword(email, password, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<UserProfileResponse> getUserProfile() {
        return service.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserAddress> getUserAddress(long userId) {
        return service.getUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
