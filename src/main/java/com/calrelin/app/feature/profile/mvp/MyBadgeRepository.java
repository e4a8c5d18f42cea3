/*
 * Exposes the two badge-related joined-event queries as Maybes. Each runs on the IO scheduler and
 * reports on the Android main thread, so the presenter's callbacks can update the view directly.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyBadgeRepository {

    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public MyBadgeRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    /**
     * Always requests offset 0 with limit 10, whatever the caller needs; userId is the only input.
     */
    public Maybe<List<JoinedEvent>> getJoinedEvents(long userId) {
        return service
                .getJoinedEventsForBadge(userId, 0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Offset and limit come from the caller; the presenter uses 0 and 18 for the first page.
     */
    public Maybe<List<JoinedEvent>> getJoinedEventsCompleted(long userId, long offset, long limit) {
        return service
                .getJoinedEventsForBadgeCompleted(userId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
