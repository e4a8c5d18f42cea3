/*
 * Loads a page of the current user's claimed rewards through ClaimedRepository and hands the list
 * to ClaimedView. The subscription is registered with addDisposable and released by
 * clearDisposable in onDestroy.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.BasePresenter;

public class ClaimedPresenter extends BasePresenter {

    ClaimedView view;
    ClaimedRepository repository;

    public ClaimedPresenter(ClaimedView view, ClaimedRepository repository) {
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

    public void getUserRewards(int page, int size) {

        addDisposable(
                repository
                        .getUserRewards(page, size)
                        .doOnSuccess(rewardDtos -> view.setRewardList(rewardDtos))
                        .doOnError(throwable -> {

                        })
                        .subscribe(rewardDtos -> {
                        }, throwable -> {
                        })
        );

    }


}
