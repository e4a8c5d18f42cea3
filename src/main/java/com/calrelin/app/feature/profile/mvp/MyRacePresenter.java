/*
 * Loads a user's joined races one page at a time and passes them to the view. The two public
 * methods make the same request and differ only in which progress method they toggle.
 */
package com.calrelin.app.feature.profile.mvp;

import android.content.Context;

import com.calrelin.app.BasePresenter;

public class MyRacePresenter extends BasePresenter {

    MyRaceView view;
    MyRaceRepository repository;

    public MyRacePresenter(MyRaceView view, MyRaceRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    public void getInitialEvents(long userId, String keyword, int page, String sortOrder, Context context, int requestId) {

        // Page size is fixed at 4. Progress is shown on subscribe and hidden on success or error
        // before the result reaches the view.
        addDisposable(
                repository.getJoinedEvents(userId, keyword, page, 4, sortOrder)
                        .doOnSubscribe(subscription -> view.displayProgress(true))
                        .doOnSuccess(s -> view.displayProgress(false))
                        .doOnError(e -> view.displayProgress(false))
                        .subscribe(
                                eventList -> {
                                    view.populateEvent(eventList);
                                }, error -> {
                                })
        );
    }

    /**
     * Reports progress through displayProgressRace instead of displayProgress, and sends its
     * results to the same populateEvent call.
     */
    public void getEvents(long userId, String keyword, int page, String sortOrder, Context context, int requestId) {
        addDisposable(
                repository.getJoinedEvents(userId, keyword, page, 4, sortOrder)
                        .doOnSubscribe(subscription -> view.displayProgressRace(true))
                        .doOnSuccess(s -> view.displayProgressRace(false))
                        .doOnError(e -> view.displayProgressRace(false))
                        .subscribe(
                                responseList -> {
                                    view.populateEvent(responseList);
                                }, error -> {
                                }
                        )
        );
    }
}
