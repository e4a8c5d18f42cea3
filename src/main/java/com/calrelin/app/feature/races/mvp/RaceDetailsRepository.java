/*
 * Wraps the CalreLinService calls the race details screen uses: participants, server time and
 * event lookup. Each is subscribed on the io scheduler and delivered on the Android main thread.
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

public class RaceDetailsRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public RaceDetailsRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<List<UserProfile>> getParticipants(long eventId, long page, long size, String sort) {
        // Passes an empty search string, so this overload has no query parameter.
        return service.getParticipants(eventId, page, size, sort, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> getServerTime() {
        return service.getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<EventDto> getEvent(long eventId) {
        return service.getEvent(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
