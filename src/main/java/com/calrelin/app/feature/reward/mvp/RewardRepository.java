/*
 * Wraps CalreLinService calls for rewards. getRewards pages through the reward catalogue.
 * createUserReward claims a reward for the user whose id comes from UserProfile. Each returned
 * Single subscribes on the io scheduler and delivers on the Android main thread, so callers can
 * update views in their callbacks.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.data.GenericResponseDto;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.reward.RewardDto;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RewardRepository {
    CalreLinService service;
    UserProfile userProfile;

    public RewardRepository(CalreLinService service, UserProfile userProfile) {
        this.service = service;
        this.userProfile = userProfile;
    }


    /**
     * No user id is needed here; the catalogue page depends only on page and size.
     */
    public Single<List<RewardDto>> getRewards(long page, long size){
        return this.service
                .getRewards(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GenericResponseDto> createUserReward(long rewardId){
        // Parsed eagerly at call time, so a non-numeric or null id throws NumberFormatException
        // here rather than through the Single's error path.
        long userId = Long.parseLong(this.userProfile.getId());
        return this.service
                .createUserReward(userId, rewardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
