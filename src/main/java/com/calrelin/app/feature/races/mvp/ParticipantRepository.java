/*
 * Passes participant queries to CalreLinService unchanged and moves the work to the io scheduler,
 * delivering results on the Android main thread. It also exposes the stored profile, whose id
 * ParticipantPresenter uses to drop the signed-in user from results.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ParticipantRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public ParticipantRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<List<UserProfile>> getParticipants(long eventId, long page, long size, String sort, String query) {
        return service.getParticipants(eventId, page, size, sort, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the stored instance, not a copy.
     */
    public UserProfile getUserProfile() {
        return userProfile;
    }
}
