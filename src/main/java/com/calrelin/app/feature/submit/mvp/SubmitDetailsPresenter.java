/*
 * Presenter for the run-details screen: on create it fetches the server time, then loads the
 * user's joined events and hands them to the view, and it uploads a run image with a date while
 * toggling a progress indicator. Both chains are registered with addDisposable, so clearDisposable
 * in onDestroy cancels any that are still in flight.
 */
package com.calrelin.app.feature.submit.mvp;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.ext.utils.DateConverterUtils;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitDetailsPresenter extends BasePresenter {

    SubmitDetailsView view;
    SubmitDetailsRepository repository;

    public SubmitDetailsPresenter(SubmitDetailsView view, SubmitDetailsRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        getServerTime();
    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * The server time must parse as "yyyy-MM-dd HH:mm", for example "2020-03-01 06:30". Any
     * failure, parsing included, reaches the view as a failed request.
     */
    public void getServerTime() {
        addDisposable(repository.getServerTime()
                .flatMap(serverTime -> {
                    // Because this runs inside flatMap, an exception thrown while building the
                    // events request, such as one from parsing a non-numeric profile id, also ends
                    // in the error callback below.
                    return getJoinedEvents( DateConverterUtils.stringToDate("yyyy-MM-dd HH:mm",serverTime));
                })
                .subscribe(joinedEvents -> {
                    view.attachJoinedEvents(joinedEvents);
                },e -> {
                    view.uploadRunFailed("Error occur while processing your request, Please try again.");
                }));
    }

    public Single<List<JoinedEvent>> getJoinedEvents(Date now) {
        return repository.getJoinedEvents();
    }

    public void uploadRun(MultipartBody.Part bodyRunImages, RequestBody aDate) {
        // doOnSuccess and doOnError sit upstream of subscribe, so the progress indicator is hidden
        // before uploadRunSuccess or uploadRunFailed runs.
        addDisposable(repository.uploadRun(bodyRunImages, aDate)
                .doOnSubscribe(d -> view.displayProgress(true))
                .doOnSuccess(result -> view.displayProgress(false))
                .doOnError(e -> view.displayProgress(false))
                .subscribe(result -> {
                    view.uploadRunSuccess();
                },
                        e -> { view.uploadRunFailed("Error occur while processing your request, Please try again.");}));
    }


}
