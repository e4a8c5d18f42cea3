/*
 * Fetches event lists and server time from CalreLinService, subscribing on the io scheduler and
 * delivering on the Android main thread; the user id comes from the UserProfile given at
 * construction.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.EventDto;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RacesRepository {

    CalreLinService service;
    Token token;

    UserProfile userProfile;

    public RacesRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<List<EventDto>> getEvents(String keyword, int page, int size, String sort) {
        // The user's id is appended to the caller's sort string, which is then passed last. For
        // example, sort "x" with id "42" becomes "x42". The first argument is always the
        // deadline-descending order.
        sort = sort+userProfile.getId();
        return service.getEvents("registrationDeadlineDate,desc", page, size, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<EventDto>> getAllEvents(int page, int size) {
        // Long.parseLong throws NumberFormatException before any request is made if the profile id
        // is not numeric.
        return service.getAllEvents(Long.parseLong(userProfile.getId()), page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> getServerTime(){
        return service.getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
