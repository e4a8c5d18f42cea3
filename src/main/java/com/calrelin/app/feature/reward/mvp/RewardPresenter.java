/*
 * Drives the reward catalogue screen. getRewards loads a page of RewardDto into RewardView.
 * createUserReward claims one reward for the current user and reports the outcome through
 * requestResult as a title and message. Both subscriptions go through addDisposable and are
 * released by clearDisposable in onDestroy.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.BasePresenter;

public class RewardPresenter extends BasePresenter {

    RewardView view;
    RewardRepository repository;

    public RewardPresenter(RewardView view, RewardRepository repository) {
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

    public void getRewards(int page, int size) {

        addDisposable(
                repository
                        .getRewards(page, size)
                        .doOnSuccess(rewardDtos -> view.setRewardList(rewardDtos))
                        .doOnError(throwable -> {

                        })
                        .subscribe(result -> {}, error -> {})
        );


    }

    public void createUserReward(long rewardId) {

        addDisposable(
                this.repository
                        .createUserReward(rewardId)
                        .doOnSuccess( dto -> {
                            // The result is compared without regard to case, so "OK" or "ok" also
                            // counts as success. Any other value shows the failure title with the
                            // server's own message.
                            if(dto.getResult().equalsIgnoreCase("Ok")){
                                view.requestResult("Thank you", dto.getMessage());
                            }
                            else{
                                view.requestResult("Request Fail", dto.getMessage());
                            }
                        })
                        .doOnError(throwable -> {
                            // Any error reaching this point is reported with a fixed message. That
                            // includes network failures and exceptions thrown inside doOnSuccess
                            // above.
                            view.requestResult("Request Fail", "error occur while processing your request");
                        })
                        .subscribe(result -> {}, error -> {})
        );

    }
}
