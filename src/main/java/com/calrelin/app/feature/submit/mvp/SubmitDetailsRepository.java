/*
 * Wraps three CalreLinService calls for the run-details presenter, each subscribed on the IO
 * scheduler and observed on the Android main thread so callers can update views directly in their
 * callbacks.
 */
package com.calrelin.app.feature.submit.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitDetailsRepository{

    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public SubmitDetailsRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<String> uploadRun(MultipartBody.Part bodyImages, RequestBody aDate) {
        return service.uploadRun(bodyImages,aDate)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<JoinedEvent>> getJoinedEvents() {
        // The profile id is parsed with Long.parseLong when this method is called, not on
        // subscription, so a non-numeric or null id throws NumberFormatException at once; the
        // other two arguments are fixed at 0 and 100.
        return service.getJoinedEventsForSubmission(Long.parseLong(userProfile.getId()),0l,100l)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> getServerTime() {
        return  service.getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
