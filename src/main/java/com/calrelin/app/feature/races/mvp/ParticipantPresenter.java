/*
 * Loads one page of an event's participants and hands the view the list with the signed-in user
 * removed. The request shows progress on subscribe and hides it on success or error, then the list
 * is debounced, flattened, filtered by id and gathered back into a list.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.BasePresenter;

import java.util.concurrent.TimeUnit;

public class ParticipantPresenter extends BasePresenter {
    ParticipantView view;
    ParticipantRepository repository;

    public ParticipantPresenter(ParticipantView view, ParticipantRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Disposes the participant requests still in flight, so none reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        clearDisposable();
    }

    /**
     * Fetches 15 participants per page, newest first, for the given search text. myId is read
     * once, before the request. Ids are compared ignoring case, so for a page of 15 that includes
     * the user's own profile the view receives 14. A participant with a null id makes
     * equalsIgnoreCase throw, and that error goes to the error handler, which only prints the
     * stack trace.
     */
    public void getParticipants(long page, long eventId, String query) {
        String myId = repository.getUserProfile().getId();
        addDisposable(repository.getParticipants(eventId, page, 15L, "createdDate,desc", query)
                .doOnSubscribe(disposable -> view.displayProgress(true))
                .doOnError(throwable -> view.displayProgress(false))
                .doOnSuccess(userProfiles -> {
                    view.displayProgress(false);
                })
                .toObservable()
                .debounce(50L, TimeUnit.MILLISECONDS)
                .flatMapIterable(userProfiles -> userProfiles)
                .filter(userProfile -> !userProfile.getId().equalsIgnoreCase(myId))
                .toList()
                .subscribe(userProfiles -> {
                    view.populateParticipants(userProfiles);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
