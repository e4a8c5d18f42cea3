/*
 * Wraps the CalreLinService calls that the profile screen needs. Each method returns the service
 * stream with subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()), so the
 * request runs on the IO scheduler and subscribers get results on the Android main thread. Methods
 * taking a String id parse it with Long.parseLong before building the stream, so a non-numeric id
 * throws at call time. The injected UserProfile is kept and read by getUserProfile and
 * saveDeviceType.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.profile.Device;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.BadgeCountDto;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.data.reward.StarDto;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfileRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public ProfileRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        this.service = calreLinService;
        this.token = token;
        this.userProfile = userProfile;
    }

    /**
     * Passes the fixed arguments 0 and 3 after the id. getJoinedEventsCompleted uses 0 and 1000
     * instead.
     */
    public Single<List<JoinedEvent>> getJoinedEvents(String userId) {
        return service.getJoinedEvents(Long.parseLong(userId), 0, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The year string is sent as given. ProfilePresenter supplies the first four characters of the
     * server time.
     */
    public Single<UserStatsResponse> getUserStats(String userId, String year){
        return service.getUserStats(Long.parseLong(userId), year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the caller's Device before sending it. When a profile is held, its String id is
     * parsed and set as the device's user id. With no profile, the device keeps whatever user id
     * it already had.
     */
    public Completable saveDeviceType(Device device){
        if(this.userProfile!=null){
            device.setUserId(Long.parseLong(this.userProfile.getId()));
        }
        return service.saveDeviceType(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Single<FollowResponseDto> checkFollowStatus(long sourceId, long targetId){
        return service.checkFollowStatus(sourceId,targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FollowResponseDto> saveFollow(UserFollow userFollow){
        return service.saveFollow(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Maybe can complete with no value. Subscribers that pass only success and error consumers
     * then get no callback at all.
     */
    public Maybe<List<JoinedEvent>> getJoinedEventsCompleted(long userId){
        return service.getJoinedEventsForBadgeCompleted(userId, 0, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * If the service completes empty, ProfilePresenter.getBadgeCount gets neither callback, so the
     * badge count is not updated.
     */
    public Maybe<BadgeCountDto> getBadgeCountCompleted(long userId){
        return service.getBadgeCountCompleted(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<StarDto> getUserStars(String userId){
        return service.getUserStars(Long.parseLong(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callers take the first four characters of this string as the stats year.
     */
    public Single<String> getServerTime(){
        return service.getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
