/*
 * Wraps the badge detail network calls. Each returns an RxJava Single that does its work on the IO
 * scheduler and delivers its result on the Android main thread, so the presenter can update the
 * view directly in its callbacks. The user profile is held in memory and handed back as it is.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.GenericResponse;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.EventParticipationDetail;
import com.calrelin.app.data.races.EventStatsResponse;
import com.calrelin.app.data.submitrun.StatusDto;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BadgeDetailRepository {

    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public BadgeDetailRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    /**
     * subscribeOn moves the service work to an IO thread, and observeOn switches results and
     * errors back to the main thread. Every method here applies the same pair in this order.
     */
    public Single<EventStatsResponse> getEventStats(long userId, long eventId) {
        return service
                .getEventStats(userId, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserStatsResponse> getUserStats(long eventId, String userId) {
        return service
                .getUserStats(eventId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * offset and limit are forwarded unchanged, so paging is decided by the caller. The presenter
     * passes them through from its own arguments.
     */
    public Single<List<EventParticipationDetail>> getEventParticipationDetails(long eventId, long raceCategoryId, String keyword, long offset, long limit) {
        return service
                .getEventParticipationDetails(eventId, raceCategoryId, keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<EventParticipationDetail>> getPersonalParticipationDetails(long eventId, long raceCategoryId, long currentUserId, String userId) {
        return service
                .getPersonalParticipationDetails(eventId, raceCategoryId, currentUserId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the server time as a raw string. The presenter fetches it after each stats request,
     * and the view receives it together with the stats.
     */
    public Single<String> getServerTime() {
        return service
                .getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the status form for the given participation and yields the server's generic response.
     */
    public Single<GenericResponse> updateParticipationDetail(long participationId, StatusDto form) {
        return service
                .updateParticipationDetail(participationId, form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

}
