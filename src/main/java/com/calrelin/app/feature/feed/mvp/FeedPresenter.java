/*
 * Presenter for an activity feed screen that asks FeedRepository for feed items and distance
 * totals and pushes the results into a FeedView. Each subscription it starts is passed to
 * addDisposable and dropped in onDestroy through clearDisposable, so results stop reaching the
 * view once the screen goes away. getDistance merges three distance requests whose success
 * callbacks each update the view, then clears the swipe loading indicator when all three have
 * finished.
 */
package com.calrelin.app.feature.feed.mvp;

import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.feed.ActivityDistanceDto;
import com.calrelin.app.data.profile.UserProfile;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedPresenter extends BasePresenter {
    FeedView view;
    FeedRepository repository;

    public FeedPresenter(FeedView view, FeedRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Disposes the feed and distance subscriptions so late responses no longer call into a
        // destroyed view.
        clearDisposable();
    }

    public void getFeeds(long from, long to,String userId){
        // The view is updated in doOnSuccess and the subscribe callbacks are empty; the error
        // consumer keeps a failure from surfacing as an unhandled error.
        addDisposable(repository.getFeeds(from, to,userId)
                .doOnSuccess(feeds -> view.setActivityFeed(feeds))
                .doOnError(throwable -> {
                    Log.d("Logger", "Error " + throwable.getMessage());
                }).subscribe(feeds -> {}, throwable -> {}));
    }

    public UserProfile getUserProfile(){
        return repository.getUserProfile();
    }

    /**
     * Returns the request without subscribing, so nothing runs until a caller subscribes; the view
     * gets the same from string so it can tell which total arrived.
     */
    public Single<ActivityDistanceDto> getTodayDistance(String from,String userId){
        return repository.getTotalDistance(from,userId)
                .doOnSuccess(feed -> view.setTotalDistance(from, feed.getTotalDistance()))
                .doOnError(throwable -> {

                });
    }

    public Single<ActivityDistanceDto> getWeekDistance(String from,String userId){
        return repository.getTotalDistance(from,userId)
                .doOnSuccess(feed -> view.setTotalDistance(from, feed.getTotalDistance()))
                .doOnError(throwable -> {

                });
    }

    public Single<ActivityDistanceDto> getMonthDistance(String from,String userId){
        return repository.getTotalDistance(from,userId)
                .doOnSuccess(feed -> view.setTotalDistance(from, feed.getTotalDistance()))
                .doOnError(throwable -> {

                });
    }

    public void getDistance(String userId){
        // Merge emits each total as it arrives and completes only after all three succeed, so an
        // error in any one of them skips removeSwipeLoading.
        addDisposable(Single.merge(getTodayDistance("-1",userId),
                getWeekDistance("-7",userId),
                getMonthDistance("-30",userId))
                .doOnComplete(() -> view.removeSwipeLoading())
                .doOnError(throwable -> {
                    Log.d("Logger", "Error" + throwable.getMessage());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.setDefaultDistance(". . ."))
                .subscribe(distance -> {}, throwable -> {}));
    }
}
