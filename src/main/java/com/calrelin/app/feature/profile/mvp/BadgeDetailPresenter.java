/*
 * Drives the badge detail screen. Each public method starts a request through the repository,
 * registers its subscription with addDisposable so onDestroy can cancel it, and pushes the result
 * into the view. Stats requests are chained with a second request for the server time, so the view
 * gets the stats and the server time string together. List and update requests show a progress
 * indicator during the call and hide it on success or error. Errors from the outer requests are
 * only printed.
 */
package com.calrelin.app.feature.profile.mvp;

import android.content.Context;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.submitrun.StatusDto;

public class BadgeDetailPresenter extends BasePresenter {

    BadgeDetailView view;
    BadgeDetailRepository repository;

    /**
     * Both collaborators are required: every request method dereferences the repository, and every
     * success callback dereferences the view.
     */
    public BadgeDetailPresenter(BadgeDetailView view, BadgeDetailRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Disposing the tracked subscriptions stops pending requests from calling back into a view
        // that is being torn down.
        clearDisposable();
    }

    /**
     * Fetches stats for the whole event, then the server time, and gives both to the view. The
     * inner subscription is tracked too, so onDestroy cancels it even after the outer request has
     * finished.
     */
    public void getEventStats(long userId, long eventId) {

        addDisposable(
                repository.getEventStats(userId, eventId)
                        .subscribe(
                                response -> {

                                    addDisposable(
                                            repository.getServerTime()
                                                    .subscribe(
                                                            serverTime -> {
                                                                // Runs on the main thread because the repository
                                                                // observes there. The view is called only after both
                                                                // the stats and the server time have arrived.
                                                                view.initializedEventParticipatDetails(response, serverTime);
                                                            }, error -> {
                                                            }
                                                    )
                                    );
                                }, error -> {
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Uses the same two-step chain as getEventStats, but for one user's stats. userId is also
     * passed on to the view as the current user.
     */
    public void getPersonalStats(long eventId, String userId) {
        addDisposable(
                repository.getUserStats(eventId, userId)
                        .subscribe(
                                response -> {

                                    addDisposable(
                                            repository.getServerTime()
                                                    .subscribe(
                                                            serverTime -> {
                                                                view.initializedPersonalParticipatDetails(response, serverTime, userId);
                                                            }, error -> {
                                                            }
                                                    )
                                    );
                                }, error -> {
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Loads one page of participants for the event and race category, filtered by keyword. offset
     * and limit go to the repository unchanged. The doOn hooks show progress on subscribe and hide
     * it on either outcome before the subscriber runs.
     */
    public void getEventParticipationDetails(long eventId, long raceCategoryId, String keyword, long offset, long limit, Context context, int resultSort) {

        addDisposable(
                repository.getEventParticipationDetails(eventId, raceCategoryId, keyword, offset, limit)
                        .doOnSubscribe(
                                subscription -> view.displayProgress(true)
                        )
                        .doOnError(
                                error -> view.displayProgress(false)
                        )
                        .doOnSuccess(
                                responseList -> view.displayProgress(false)
                        )
                        .subscribe(
                                list -> {
                                    view.populateEventParticipantDetails(list);
                                }, error -> {
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Loads the personal participation list and delivers it through the same
     * populateEventParticipantDetails call as the event list, so both lists reach the view by the
     * same path.
     */
    public void getPersonalParticipationDetails(long eventId, long raceCategoryId, long currentUserId, String userId) {

        addDisposable(
                repository.getPersonalParticipationDetails(eventId, raceCategoryId, currentUserId, userId)
                        .doOnSubscribe(
                                subscription -> view.displayProgress(true)
                        )
                        .doOnError(
                                error -> view.displayProgress(false)
                        )
                        .doOnSuccess(
                                responseList -> view.displayProgress(false)
                        )
                        .subscribe(
                                list -> {
                                    view.populateEventParticipantDetails(list);
                                }, error -> {
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Sends a status update for one participation, using a fixed status code and an empty name.
     * This method toggles showProgress, where the list loads use displayProgress.
     */
    public void updateParticipationDetail(long participationId) {
        StatusDto dto = new StatusDto();
        dto.setCode("P004");
        dto.setName("");
        addDisposable(
                repository.updateParticipationDetail(participationId, dto)
                        .doOnSubscribe(
                                subscription -> view.showProgress(true)
                        )
                        .doOnError(
                                error -> view.showProgress(false)
                        )
                        .doOnSuccess(
                                responseList -> view.showProgress(false)
                        )
                        .subscribe(
                                response -> {

                                    // Only the response message reaches the view; the rest of the
                                    // GenericResponse is dropped.
                                    view.updateParticipationResult(response.getMessage());
                                }, error -> {
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Returns the profile the repository was built with, without making a network call.
     */
    public UserProfile getUserProfile() {
        return repository.getUserProfile();
    }

}
