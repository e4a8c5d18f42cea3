/*
 * Shows a paged, pull-to-refresh list of posts and turns the adapter's per-row callbacks into
 * presenter calls. After the views are bound and Dagger fills in the adapter and presenter, it
 * reads the feed type and user id from its arguments, checks the profile for the admin role, and
 * loads page 0. Scrolling down to the last item requests the next page of 20. setPostFeed appends
 * the results, advances the page and releases the throttle so another request can go out. A fab
 * shows on upward scrolls and scrolls the list back to the top.
 */
package com.calrelin.app.feature.post;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.post.FeedFlag;
import com.calrelin.app.data.post.FeedLike;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.FollowProfileActivity;
import com.calrelin.app.feature.post.adapter.PostFeedAdapter;
import com.calrelin.app.feature.post.di.DaggerPostFeedComponent;
import com.calrelin.app.feature.post.di.PostFeedModule;
import com.calrelin.app.feature.post.mvp.PostFeedPresenter;
import com.calrelin.app.feature.post.mvp.PostFeedView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PostFeedFragment extends BaseFragment implements PostFeedView,
        PostFeedAdapter.PostFeedAdapterCallback {

    @BindView(R.id.recyclerPostFeed)
    RecyclerView recyclerPostFeed;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Inject
    PostFeedAdapter postFeedAdapter;

    @Inject
    PostFeedPresenter postFeedPresenter;

    private UserProfile profile;

    /**
     * Set once in onViewCreated when any role equals ROLE_ADMIN ignoring case, and handed to the
     * adapter on each feed reset.
     */
    boolean isAdmin = false;

    LinearLayoutManager layoutManager;

    /**
     * Replaced by the "type" argument when that is non-empty, such as "me" or "following" from
     * PostFeedActivity.
     */
    private String type = "all";
    private long userId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_feed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must run before the presenter and adapter are used below, because it is what fills both
        // fields.
        DaggerPostFeedComponent
                .builder()
                .postFeedModule(new PostFeedModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectPostFeedFragment(this);

        // Needs arguments with a non-null "type"; an empty string leaves the default "all".
        if(!getArguments().getString("type").isEmpty()){
            type = getArguments().getString("type", "all");
        }
        userId = getArguments().getLong("userId", 0);


        // The profile id must be numeric, because initializeFeed and onPostFeedSelect parse it as
        // a long.
        profile = postFeedPresenter.getUserProfile();

        if(profile.getRoles() != null){
            for(String role : profile.getRoles() ){
                Log.d("Logger", "ROL : " + role);
                if(role.equalsIgnoreCase("ROLE_ADMIN")){
                    isAdmin = true;
                    break;
                }
            }
        }


        // initialize feeds
        initializeFeed();

        // Pull-to-refresh restarts from page 0 with an emptied list.
        swipeRefresh.setOnRefreshListener(this::initializeFeed);

        // load the next page when scrolled to the end of the list
        recyclerPostFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Example: 5 visible rows starting at position 15 of 20 items gives 20 >= 20,
                    // so the next page is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (!throttleRequest) {
                            postFeedPresenter.getFeeds(page, limit, type, userId);
                        }
                        // Only setPostFeed clears this flag, so further end-of-list scrolls send
                        // nothing until a page response arrives.
                        throttleRequest = true;
                    }
                }
            }
        });

        recyclerPostFeed.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if(dy < 0 && !fab.isShown()) fab.show();
                else if(dy > 0 && fab.isShown()) fab.hide();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, control passes to the presenter's hideFabTimer; hideFab
                // below only hides a fab that is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("Logger", "SCROLL_STATE_IDLE");
                    postFeedPresenter.hideFabTimer();
                }
            }
        });

        fab.setOnClickListener(v -> recyclerPostFeed.smoothScrollToPosition(0));

    }

    /**
     * Paging state shared by initializeFeed, the scroll listener and setPostFeed; page is the
     * index of the next page to request.
     */
    long page;
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    boolean throttleRequest;
    /**
     * Page size sent with every getFeeds request.
     */
    private long limit = 20;

    /**
     * Resets paging to page 0 and gives the adapter an empty list, the admin flag, the current
     * user id and this fragment as callback. It then attaches a fresh layout manager and requests
     * the first page. It runs on first view creation and on each pull-to-refresh.
     */
    @Override
    public void initializeFeed() {
        fab.hide();
        pastVisiblesItems = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        page = 0;

        postFeedAdapter.setAdmin(isAdmin);
        postFeedAdapter.setCurrentUserId(Long.parseLong(profile.getId()));
        postFeedAdapter.setPostFeed(new ArrayList<>());
        postFeedAdapter.setCallback(this);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerPostFeed.setLayoutManager(layoutManager);
        recyclerPostFeed.setAdapter(postFeedAdapter);
        postFeedPresenter.getFeeds(page, limit, type, userId);
    }

    @Override
    public void hideFab() {
        Log.d("Logger", "hideFab");
        if(fab.isShown()) fab.hide();
    }

    /**
     * An empty page leaves page unchanged, so a later end-of-list scroll asks for the same page
     * again.
     */
    @Override
    public void setPostFeed(List<PostFeed> postFeeds) {

        Log.d("Logger", "postFeeds fetched : " + postFeeds.size());
        if (postFeeds.size() > 0) {
            page++;
            postFeedAdapter.addPostFeed(postFeeds);
            // The start index is the size before the append: 40 items after adding 20 gives an
            // inserted range of positions 20 to 39.
            postFeedAdapter.notifyItemRangeInserted(postFeedAdapter.getItemCount() - postFeeds.size(), postFeeds.size());
        }

        throttleRequest = false;

        // Stops the pull-to-refresh spinner once a response has arrived.
        if(swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onPostFeedSelect(PostFeed feed) {

        Log.d("Logger", profile.getId());
        // open profile feed
        if (Long.parseLong(profile.getId()) == feed.getUserId()) {
            startActivity(new Intent(getActivity(), FollowProfileActivity.class));
        } else {
            UserProfile userProfile = new UserProfile();
            userProfile.setFirstName(feed.getName());
            userProfile.setLastName("");
            userProfile.setId(feed.getUserId() + "");
            userProfile.setPhotoPath(feed.getProfilePicPath());
            Intent intent = new Intent(getActivity(), FollowProfileActivity.class);
            intent.putExtra("userProfile", Parcels.wrap(userProfile));
            startActivity(intent);
        }
    }

    @Override
    public void onPostFeedUpdate(int position) {
        postFeedAdapter.notifyItemChanged(position);
    }

    @Override
    public void onPostFeedFlag(String isFlag, String flagType, PostFeed feed) {
        FeedFlag feedFlag = new FeedFlag();
        feedFlag.setFeedId(feed.getFeedId());
        feedFlag.setUserId(feed.getUserId());
        feedFlag.setFlagType(flagType);
        feedFlag.setIsFlag(isFlag);
        postFeedPresenter.feedFlag(feedFlag);
    }

    @Override
    public void onPostFeedLike(String isLike, PostFeed feed) {
        FeedLike feedLike = new FeedLike();
        feedLike.setFeedId(feed.getFeedId());
        feedLike.setUserId(feed.getUserId());
        feedLike.setIsLike(isLike);
        postFeedPresenter.feedLike(feedLike);
    }

    @Override
    public void onPostFeedRemove(int position, PostFeed postFeed) {

        postFeedPresenter.removeFeed(postFeed.getFeedId());
        // The row is reported as removed right away, without waiting for any result from the
        // presenter.
        postFeedAdapter.notifyItemRemoved(position);
    }
}
