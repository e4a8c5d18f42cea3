/*
 * Fetches the logged-in user's claimed rewards from CalreLinService by page and size. The returned
 * Single does the network work on the io scheduler and emits on the Android main thread.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.reward.UserRewardDto;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClaimedRepository {
    CalreLinService service;
    UserProfile userProfile;

    public ClaimedRepository(CalreLinService service, UserProfile userProfile) {
        this.service = service;
        this.userProfile = userProfile;
    }


    public Single<List<UserRewardDto>> getUserRewards(long page, long size){
        // Parsed when the method is called, not on subscribe, so a null or non-decimal profile id
        // throws NumberFormatException before any Single exists.
        long userId = Long.parseLong(this.userProfile.getId());
        return this.service
                .getUserRewards(userId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
