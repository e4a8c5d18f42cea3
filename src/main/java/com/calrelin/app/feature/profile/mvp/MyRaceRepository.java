/*
 * Fetches one page of a user's joined events from the service. The call runs on the IO scheduler
 * and delivers its result on the Android main thread.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyRaceRepository {

    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public MyRaceRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    /**
     * userId, pageIndex and pageSize go to the service. The presenter calls this with a page size
     * of 4 and its own page number.
     */
    public Single<List<JoinedEvent>> getJoinedEvents(long userId, String keyword, long pageIndex, long pageSize, String sortOrder) {
        return service
                .getJoinedEvents(userId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
