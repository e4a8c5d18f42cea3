/*
 * Feed data access that wraps CalreLinService calls for feed items and distance totals, choosing
 * between the unfiltered endpoints and the per-user ones. Each returned Single subscribes on the
 * io scheduler and delivers on the Android main thread. The stored profile supplies the user id
 * for the per-user requests.
 */
package com.calrelin.app.feature.feed.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.feed.ActivityDistanceDto;
import com.calrelin.app.data.feed.ActivityFeedDto;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public FeedRepository(CalreLinService service,Token token,UserProfile userProfile){
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public UserProfile getUserProfile(){
        return userProfile;
    }

    /**
     * A userId of "all" in any letter case selects the unfiltered endpoint; any other value
     * fetches the stored profile's feed, whose id is parsed as a long and throws
     * NumberFormatException if it is not numeric. A null userId throws NullPointerException.
     */
    public Single<List<ActivityFeedDto>> getFeeds(long from, long to,String userId){
        if(userId.equalsIgnoreCase("all"))
            return service.getFeeds(from,to)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return service.getFeedsByUser(Long.parseLong(userProfile.getId()),from,to)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same choice as getFeeds: "all" in any case gives the overall total, anything else the stored
     * profile's total; from is passed through unchanged.
     */
    public Single<ActivityDistanceDto> getTotalDistance(String from,String userId){
        if(userId.equalsIgnoreCase("all"))
            return service.getTotalDistance(from)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return service.getTotalDistanceByUser(from,Long.parseLong(userProfile.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }
}
