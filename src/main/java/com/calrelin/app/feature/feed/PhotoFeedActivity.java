/*
 * Shows one user's photo posts in a three-column grid, loading them in pages of 21 from the
 * injected ProfilePresenter for othersId and appending each page in setMyPhoto. A scroll that
 * reaches the end asks for the next page only after the previous reply has come back, which
 * throttleRequest tracks. Tapping a photo opens MyPhotoFragment as a dialog, whose like, flag and
 * remove callbacks go back to the presenter with userId. Several view callbacks, such as
 * setUserProfile and setUserStats, are left empty. Back and the toolbar home button both finish
 * with RESULT_OK.
 */
package com.calrelin.app.feature.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.post.FeedFlag;
import com.calrelin.app.data.post.FeedLike;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.feature.feed.di.DaggerPhotoFeedComponent;
import com.calrelin.app.feature.feed.di.PhotoFeedModule;
import com.calrelin.app.feature.profile.MyPhotoFragment;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PhotoFeedActivity extends BaseActivity implements ProfileView,
        MyPhotoAdapter.MyPhotoAdapterCallback, MyPhotoFragment.MyPhotoCallback{

    @BindView(R.id.recyclerMyPhoto)
    RecyclerView recyclerMyPhoto;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtNoPhoto)
    TextView txtNoPhoto;

    @Inject
    ProfilePresenter presenter;
    @Inject
    MyPhotoAdapter adapter;

    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Count of nonempty pages received so far, used as the page index of the next request. It
     * starts at 0, only setMyPhoto raises it, and refreshPhotoList resets it.
     */
    private int page = 0;
    /**
     * Page size; 21 fills seven full rows of the three-column grid.
     */
    private int limit = 21;
    /**
     * userId and othersId come from intent extras and are 0 when absent. userId goes into like and
     * flag requests, and othersId selects whose photos load.
     */
    private long userId;
    private long othersId;
    /**
     * The list handed to the adapter; refreshPhotoList swaps in a new one.
     */
    private List<PostFeed> postFeeds;
    GridLayoutManager layoutManager;
    /**
     * While true, an end-of-list scroll sends no request. It starts true so scrolling cannot
     * repeat the first request, and setMyPhoto sets it false when a reply arrives.
     */
    private boolean throttleRequest = true;
    private boolean isOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_feed);
        ButterKnife.bind(this);

        DaggerPhotoFeedComponent.builder()
                .photoFeedModule(new PhotoFeedModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectPhotoFeedActivity(this);

        userId = getIntent().getLongExtra("userId", 0);
        othersId = getIntent().getLongExtra("othersId", 0);
        isOther = getIntent().getBooleanExtra("isOther", false);

        configureToolbar();

        layoutManager = new GridLayoutManager(this, 3);
        postFeeds = new ArrayList<>();
        adapter.setCallback(this);
        adapter.setPostFeeds(postFeeds);
        recyclerMyPhoto.setLayoutManager(layoutManager);
        recyclerMyPhoto.setAdapter(adapter);

        // The first page (page 0) is requested once at creation.
        presenter.getPostFeedsByUserId(othersId, page, limit);

        recyclerMyPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // For example, 12 children shown, the first visible at 30 and 42 items in all
                    // gives 12 + 30 >= 42, so the next page is requested if none is pending, and
                    // throttleRequest is set either way.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!throttleRequest){
                            presenter.getPostFeedsByUserId(othersId, page, limit);
                        }

                        throttleRequest = true;
                    }

                }
            }
        });
    }

    /**
     * Skips setup when toolbar is null; otherwise the toolbar becomes the action bar with the
     * title "Photos" and an up arrow.
     */
    private void configureToolbar() {
        if(toolbar != null) {
            toolbar.setTitle("Photos");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns RESULT_OK with an empty intent, the same as onBackPressed.
        if(item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserProfile(UserProfile userProfile) {

    }

    @Override
    public void setUserStats(UserStatsResponse userStats) {

    }

    @Override
    public void setStarCount(long startCount) {

    }

    @Override
    public void setBadgeCount(int badgeCount) {

    }

    @Override
    public void setStatsYear(String year) {

    }

    @Override
    public void setMyPhoto(List<PostFeed> postFeeds) {
        // The no-photo text shows only when the first page comes back empty; an empty later page
        // hides it.
        if (page == 0 && postFeeds.size() == 0) {
            txtNoPhoto.setVisibility(View.VISIBLE);
        } else {
            txtNoPhoto.setVisibility(View.GONE);
        }

        // page rises only on a nonempty page, so after an empty reply the next end-of-list scroll
        // asks for the same page again. The insert start is computed after appending: 21 shown
        // plus 21 new gives a count of 42, so positions 21 to 41 are inserted.
        if (postFeeds.size() > 0) {
            page++;
            adapter.addPostFeeds(postFeeds);
            adapter.notifyItemRangeInserted(adapter.getItemCount() - postFeeds.size(), postFeeds.size());
        }

        // Any reply, empty or not, allows the next scroll-triggered request.
        throttleRequest = false;
    }

    @Override
    public void attachJoinedEvents(List<JoinedEvent> joinedEvents) {

    }

    @Override
    public void showFollowProgress(boolean show) {

    }

    @Override
    public void checkFollowResult(FollowResponseDto followResponseDto, long followerId, long followedId) {

    }

    @Override
    public void checkFollowError(long followerId, long followedId) {

    }

    @Override
    public void onPhotoClick(int pos, PostFeed postFeed) {
        // Passes the photo, its position and isOther to MyPhotoFragment in its arguments bundle,
        // with the photo wrapped by Parceler, and shows it as a dialog tagged "photoFragment".
        MyPhotoFragment fragment = new MyPhotoFragment();
        fragment.setCallback(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("postFeed", Parcels.wrap(postFeed));
        bundle.putInt("position", pos);
        bundle.putBoolean("isOther", isOther);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "photoFragment");
    }

    @Override
    public void onRefreshPhoto(PostFeed postFeed) {
        // Asks for the page after the last one received; page is not changed here.
        presenter.getPostFeedsByUserId(othersId, page, limit);
    }

    @Override
    public void onLikePhoto(String isLikeFlag, PostFeed postFeed) {
        FeedLike feedLike = new FeedLike();
        feedLike.setFeedId(postFeed.getFeedId());
        // The like is recorded for userId, not othersId.
        feedLike.setUserId(userId);
        feedLike.setIsLike(isLikeFlag);

        presenter.feedLike(feedLike);
    }

    @Override
    public void onFlagPhoto(String commentFlag, String message, PostFeed postFeed) {
        FeedFlag feedFlag = new FeedFlag();
        feedFlag.setFeedId(postFeed.getFeedId());
        feedFlag.setUserId(userId);
        // message becomes the flag type and commentFlag the flag value.
        feedFlag.setFlagType(message);
        feedFlag.setIsFlag(commentFlag);

        presenter.feedFlag(feedFlag);
    }

    @Override
    public void onRemovePhoto(int pos, PostFeed postFeed) {
        presenter.removeFeed(postFeed.getFeedId());
        // Removes the photo at pos from the list the adapter shows and tells the adapter about it.
        postFeeds.remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    @Override
    public void refreshPhotoList() {
        // Starts over from page 0 with a new empty list, rebinds the same layout manager and
        // adapter, and requests the first page. throttleRequest is not changed here.
        page = 0;
        postFeeds = new ArrayList<>();
        adapter.setCallback(this);
        adapter.setPostFeeds(postFeeds);
        recyclerMyPhoto.setLayoutManager(layoutManager);
        recyclerMyPhoto.setAdapter(adapter);

        presenter.getPostFeedsByUserId(othersId, page, limit);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
