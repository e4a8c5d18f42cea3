/*
 * Wraps CalreLinService calls for the follow fragment and holds the current UserProfile. Every
 * request Single subscribes on the io scheduler and delivers on the Android main thread, so the
 * presenter's callbacks can update the view directly.
 */
package com.calrelin.app.feature.follow.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FollowFragmentRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;
    public FollowFragmentRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<List<UserProfile>> getFollowers(long userId, long pageFrom, long pageSize, String filter){
        // Nothing runs until the Single is subscribed; subscribeOn moves the network work to an io
        // thread, and observeOn hands success or error back to the main thread.
        return this.service.getFollowers(userId,pageFrom,pageSize,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<UserProfile>> getFollowing(long userId, long pageFrom, long pageSize, String filter){
        return this.service.getFollowing(userId,pageFrom,pageSize,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FollowResponseDto> saveFollow(UserFollow userFollow){
        return this.service.saveFollow(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the profile given at construction; the presenter reads its id for every follows
     * request.
     */
    public UserProfile getUserProfile(){
        return userProfile;
    }
}
