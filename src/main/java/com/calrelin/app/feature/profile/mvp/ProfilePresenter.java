/*
 * Loads and updates the data behind a user's profile screen and pushes each result or fallback
 * into ProfileView. Each public method subscribes to a ProfileRepository or PostRepository stream
 * and registers the subscription through addDisposable, and onDestroy clears them together. The
 * follow methods wrap their request in showFollowProgress calls. getServerTime chains two
 * requests, so user stats are fetched only after the server time arrives. Some calls, such as
 * likes and flags, drop both outcomes and leave the view untouched.
 */
package com.calrelin.app.feature.profile.mvp;

import android.util.Log;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.post.FeedFlag;
import com.calrelin.app.data.post.FeedLike;
import com.calrelin.app.data.profile.Device;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;

public class ProfilePresenter extends BasePresenter {
    /**
     * Set once in the constructor. The view receives every callback, while the two repositories
     * supply the streams.
     */
    ProfileRepository profileRepository;
    ProfileView view;
    PostRepository postRepository;

    public ProfilePresenter(ProfileView view, ProfileRepository profileRepository, PostRepository postRepository){
        this.view = view;
        this.profileRepository = profileRepository;
        this.postRepository = postRepository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Every request in this class is registered through addDisposable, so this call is the one
        // teardown point for all of them.
        clearDisposable();
    }

    /**
     * On success the list goes straight to attachJoinedEvents. On error the view is left as it
     * was.
     */
    public void getJoinedEvents(String userId){
        addDisposable(
                profileRepository.getJoinedEvents(userId)
                        .subscribe(view::attachJoinedEvents,
                                throwable -> {}
                        )
        );
    }

    /**
     * Fire-and-forget: completion and errors are ignored.
     */
    public void saveDeviceType(Device device){
        addDisposable(
            profileRepository.saveDeviceType(device)
                .subscribe(() -> {}, throwable -> {})
        );
    }

    /**
     * Reads the profile object held by the repository directly, with no request.
     */
    public UserProfile getUserProfile(){
        return profileRepository.getUserProfile();
    }

    /**
     * The doOn hooks sit upstream of subscribe, so progress is already hidden when
     * checkFollowResult or checkFollowError runs. Both ids are passed back so the view can tell
     * which pair the answer is for.
     */
    public void checkFollowStatus(long sourceId, long targetId){
        addDisposable(
                profileRepository.checkFollowStatus(sourceId, targetId)
                .doOnSubscribe(subscription -> view.showFollowProgress(true))
                .doOnSuccess(followResponseDto -> view.showFollowProgress(false))
                .doOnError(throwable -> view.showFollowProgress(false))
                .subscribe(followResponseDto -> view.checkFollowResult(followResponseDto, sourceId, targetId),
                        throwable -> view.checkFollowError(sourceId, targetId))

        );
    }

    /**
     * Follows the same progress flow as checkFollowStatus. The follower id takes the source slot
     * and the following id takes the target slot of the view callbacks.
     */
    public void saveFollow(UserFollow userFollow){
        addDisposable(
                profileRepository.saveFollow(userFollow)
                        .doOnSubscribe(subscription -> view.showFollowProgress(true))
                        .doOnSuccess(followResponseDto -> view.showFollowProgress(false))
                        .doOnError(throwable -> view.showFollowProgress(false))
                        .subscribe(followResponseDto -> view.checkFollowResult(followResponseDto, userFollow.getFollowerId(), userFollow.getFollowingId()),
                                throwable -> view.checkFollowError(userFollow.getFollowerId(), userFollow.getFollowingId()))

        );
    }

    /**
     * Long.parseLong runs before any stream exists, so a non-numeric id throws here instead of
     * reaching the error consumer. A failed request shows a badge count of 0. An empty Maybe calls
     * neither consumer, so the count stays unchanged.
     */
    public void getBadgeCount(String userId){
        addDisposable(
                profileRepository.getBadgeCountCompleted(Long.parseLong(userId))
                        .subscribe( badgeCountDto ->{
                            view.setBadgeCount(badgeCountDto.getBadgeCount());
                        },
                                throwable -> {
                                    view.setBadgeCount(0);
                                })
        );
    }

    /**
     * A failed request shows a star count of 0. The id is parsed inside the repository call, so a
     * bad id also throws before subscribing.
     */
    public void getUserStars(String userId){
        addDisposable(
                profileRepository.getUserStars(userId)
                    .subscribe( userStars -> {
                        view.setStarCount(userStars.getBalance());
                    },
                    throwable -> { view.setStarCount(0); })
        );
    }


    /**
     * Trace: the first four characters of the server time string become the year. That year is
     * sent to setStatsYear and then used as the year argument of getUserStats. A string shorter
     * than four characters makes substring throw, and that error, like a failure of either
     * request, is only logged, so setUserStats is never called.
     */
    public void getServerTime(String userId){
        addDisposable(
                profileRepository.getServerTime()
                        .map( timeString -> timeString.substring(0,4))
                        .doOnSuccess(serverDate -> view.setStatsYear(serverDate.substring(0,4)))
                        .flatMap(s -> profileRepository.getUserStats(userId, s))
                        .subscribe(
                                userStatsResponse -> view.setUserStats(userStatsResponse),
                                throwable -> {
                                    // Log.d is handed getMessage() as a string, so a null message
                                    // is logged as "null".
                                    Log.d("Logger", "" + throwable.getMessage());
                                }
                        )
        );
    }

    /**
     * Result is delivered through doOnSuccess; subscribe only triggers the request and ignores
     * errors after doOnError logs them.
     */
    public void getPostFeedsByUserId(long userId, long page, long pageSize){
        addDisposable(
            postRepository.getPostFeedsByUserId(userId,page,pageSize)
                    .doOnSuccess(postFeedList -> view.setMyPhoto(postFeedList))
                    .doOnError(throwable ->
                            Log.d("Logger", "Error "+throwable.getMessage()))
                    .subscribe(postFeedList -> {}, throwable -> {})
        );
    }

    /**
     * Neither the response nor an error reaches the view.
     */
    public void feedLike(FeedLike feedLike){
        addDisposable(
            postRepository.feedLike(feedLike)
                .subscribe(
                        genericResponse -> {},
                        throwable -> {}
                )
        );
    }

    /**
     * As with feedLike, both outcomes are dropped and the view is not told.
     */
    public void feedFlag(FeedFlag feedFlag){
        addDisposable(
                postRepository.feedFlag(feedFlag)
                        .subscribe(
                                genericResponse -> {},
                                throwable -> {}
                        )
        );
    }

    /**
     * Only a successful removal makes the view reload its photo list. On failure the list stays as
     * it is.
     */
    public void removeFeed(long feedId){
        addDisposable(
            postRepository.removeFeed(feedId)
                    .subscribe(
                            genericResponse -> view.refreshPhotoList(),
                            throwable -> {}
                    )
        );
    }

}
