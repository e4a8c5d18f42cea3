/*
 * Builds the badge list by merging a user's incomplete and completed joined events into one list
 * tagged by status. It also loads further pages of completed events. Each event has its status set
 * in place before it reaches the view, and every subscription is tracked so onDestroy disposes it.
 */
package com.calrelin.app.feature.profile.mvp;

import android.content.Context;
import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.races.JoinedEvent;

import io.reactivex.Observable;

public class MyBadgePresenter extends BasePresenter {

    MyBadgeView view;
    MyBadgeRepository repository;

    public MyBadgePresenter(MyBadgeView view, MyBadgeRepository repository) {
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

    public void combineEvent(Context context, int resultSort, long userId) {

        // concat subscribes to the incomplete stream first and to the completed stream only after
        // the first one finishes. The list therefore holds the incomplete events followed by the
        // first completed page (offset 0, limit 18). An error from either stream fails the whole
        // list.
        addDisposable(
                Observable.concat(
                        getIncompleteEvent(resultSort, userId),
                        getCompletedEvent(userId, 0, 18)
                )
                        .doOnSubscribe(
                                subscription -> view.displayDialog(true)
                        )
                        .doOnError(
                                error -> view.displayDialog(false)
                        )
                        .doOnComplete(
                                () -> view.displayDialog(false)
                        )
                        .toList()
                        .subscribe(
                                list -> {
                                    // Called once with the combined list. An empty Maybe from
                                    // either source simply adds no events.
                                    view.pupulateBadgeList(list);
                                }, error -> {
                                    Log.d("Logger", "Error ---- " + error.getMessage());
                                }
                        )
        );

    }

    /**
     * Flattens the joined-events list into single events and marks each one Incomplete. The
     * repository fixes this request at offset 0 and limit 10.
     */
    public Observable<JoinedEvent> getIncompleteEvent(int resultSort, long userId) {

        return repository
                .getJoinedEvents(userId)
                .toObservable()
                .flatMapIterable(list -> list)
                .flatMap(
                        event -> {
                            event.setStatus("Incomplete");
                            return Observable.just(event);
                        })
                .doOnError(
                        error ->
                                Log.d("Logger", "Error ---- " + error.getMessage())
                );
    }

    /**
     * Flattens completed events the same way as getIncompleteEvent, but the caller chooses the
     * page window.
     */
    public Observable<JoinedEvent> getCompletedEvent(long userId, long offset, long limit) {
        return repository
                .getJoinedEventsCompleted(userId, offset, limit)
                .toObservable()
                .flatMapIterable(list -> list)
                .flatMap(
                        event -> {
                            event.setStatus("Completed");
                            return Observable.just(event);
                        })
                .doOnError(
                        error ->
                                Log.d("Logger", "Error ---- " + error.getMessage())
                );
    }

    /**
     * Loads another page of completed events for the view. Progress is hidden on success, on error
     * and on empty completion, so every outcome of the Maybe clears it. An empty page still
     * reaches the view as an empty list, because toList emits even when no items arrive.
     */
    public void getPagedCompletedEvent(long userId, long offset, long limit) {
        addDisposable(
                repository.getJoinedEventsCompleted(userId, offset, limit)
                        .doOnSubscribe(disposable -> view.displayProgress(true))
                        .doOnError(e -> view.displayProgress(false))
                        .doOnSuccess(e -> view.displayProgress(false))
                        .doOnComplete(() -> view.displayProgress(false))
                        .toObservable()
                        .flatMapIterable(event -> event)
                        .map(
                                event -> {
                                    event.setStatus("Completed");
                                    return event;
                                })
                        .toList()
                        .subscribe(
                                pagedBadgeList -> {
                                    view.pagedBadgeList(pagedBadgeList);
                                }, error -> {
                                    //do nothing
                                })
        );
    }

}
