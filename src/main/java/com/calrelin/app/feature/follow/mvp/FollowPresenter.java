/*
 * Holds the view and repository that FollowModule builds for the follow activity; both come in
 * through the constructor.
 */
package com.calrelin.app.feature.follow.mvp;

import com.calrelin.app.BasePresenter;

public class FollowPresenter extends BasePresenter {
    FollowView followView;
    FollowRepository repository;
    public FollowPresenter(FollowView followView, FollowRepository repository) {
        this.followView = followView;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
