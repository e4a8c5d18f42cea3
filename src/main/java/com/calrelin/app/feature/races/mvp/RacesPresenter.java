/*
 * Loads pages of events from RacesRepository and hands them to RacesView. Each subscription is
 * tracked through BasePresenter's addDisposable, so onDestroy can cancel them together with
 * clearDisposable. The two load methods differ only in the progress indicator they toggle:
 * getInitialEvents uses displayProgress, getEvents uses displayProgressRace.
 */
package com.calrelin.app.feature.races.mvp;

import android.util.Log;

import com.calrelin.app.BasePresenter;

public class RacesPresenter extends BasePresenter {

    RacesView view;
    RacesRepository repository;

    public RacesPresenter(RacesView view, RacesRepository repository) {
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


    public void getInitialEvents(String keyword, int page) {
        // Page size is fixed at six. Progress is switched off on both success and error before the
        // subscriber runs. Errors are only logged, so the view gets no failure callback.
        addDisposable(
                repository.getAllEvents(page, 6)
                        .doOnSubscribe(disposable -> view.displayProgress(true))
                        .doOnSuccess(eventDtos -> view.displayProgress(false))
                        .doOnError(throwable -> view.displayProgress(false))
                        .subscribe(eventDtos -> view.populateEvent(eventDtos),
                                throwable -> Log.d("Logger",String.valueOf(throwable.getMessage())))
        );
    }

    public void getEvents(String keyword, int page) {
        addDisposable(
                repository.getAllEvents(page, 6)
                        .doOnSubscribe(disposable -> view.displayProgressRace(true))
                        .doOnSuccess(eventDtos -> view.displayProgressRace(false))
                        .doOnError(throwable -> view.displayProgressRace(false))
                        .subscribe(eventDtos -> view.populateEvent(eventDtos),
                                throwable -> Log.d("Logger",String.valueOf(throwable.getMessage())))
        );
    }
}
