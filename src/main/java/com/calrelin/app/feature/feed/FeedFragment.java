/*
 * Shows an activity feed list with paged loading and three distance totals, driven by an injected
 * FeedPresenter that answers through the FeedView methods. onViewCreated binds the views, injects
 * the presenter, adapter and profile, reads the "type" argument, and wires scroll paging and
 * pull-to-refresh. onResume then resets the list and requests page 0 and the distances. Scrolling
 * down to the end asks for the next 20-item page, and setActivityFeed appends each page that
 * arrives and clears the loading flag. Tapping an item opens FollowProfileActivity, either bare
 * for the signed-in user or with a profile built from the item.
 */
package com.calrelin.app.feature.feed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.feed.ActivityFeedDto;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.adapter.FeedAdapter;
import com.calrelin.app.feature.feed.di.DaggerFeedComponent;
import com.calrelin.app.feature.feed.di.FeedModule;
import com.calrelin.app.feature.feed.mvp.FeedPresenter;
import com.calrelin.app.feature.feed.mvp.FeedView;
import com.calrelin.app.feature.follow.FollowProfileActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FeedFragment extends BaseFragment implements FeedView, FeedAdapter.FeedAdapterCallback {

    @BindView(R.id.txtToday)
    TextView txtToday;
    @BindView(R.id.txtWeek)
    TextView txtWeek;
    @BindView(R.id.txtMonth)
    TextView txtMonth;

    @BindView(R.id.txtLToday)
    TextView txtLToday;
    @BindView(R.id.txtLWeek)
    TextView txtLWeek;
    @BindView(R.id.txtLMonth)
    TextView txtLMonth;

    @BindView(R.id.recyclerFeed)
    RecyclerView recyclerFeed;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout totalLayout;

    @Inject
    FeedPresenter presenter;

    @Inject
    FeedAdapter adapter;

    @Inject
    UserProfile profile;

    /**
     * Scratch values taken from the layout manager; they are recomputed on each downward scroll
     * and zeroed by refreshList.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    LinearLayoutManager layoutManager;
    /**
     * Index of the last page requested. refreshList sets it to 0, and each end-of-list scroll adds
     * one before its request, so requests go 0, 1, 2 and so on.
     */
    long page;
    /**
     * Value of the "type" argument, passed unchanged with every feed and distance request; it
     * stays null when the arguments bundle is empty.
     */
    String type;
    /**
     * True while a next-page request is outstanding; cleared when the page arrives or the list is
     * refreshed.
     */
    boolean loading;
    /**
     * Direction of the latest scroll: true after a downward scroll, false after an upward one. It
     * is read on a fling to decide whether the txtL labels hide or show.
     */
    boolean top = true;

    public FeedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Fills presenter, adapter and profile through the feed component, which is built with
        // this fragment as the FeedModule argument.
        DaggerFeedComponent.builder()
                .feedModule(new FeedModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectFeedFragment(this);

        // getArguments() must return a bundle here; an empty one leaves type unset.
        if (!getArguments().isEmpty()) {
            type = getArguments().getString("type");
        }

        recyclerFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll (positive dy) checks for the end of the list. For
                // example, 6 children shown, the first visible at 14 and 20 items in all gives 6 +
                // 14 = 20 >= 20, so page goes from 0 to 1 and the next 20 are requested.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Only one next-page request is made until its response arrives.
                        loading = true;
                        page++;
                        presenter.getFeeds(page, 20L, type);
                    }

                    top = true;

                } else {
                    top = false;
                }
            }

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Compares against AbsListView's fling constant, which has the same value, 2, as
                // RecyclerView's settling state, so this runs when the list keeps moving after a
                // fling.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {

                    // Animates the label visibility changes that follow inside totalLayout.
                    TransitionManager.beginDelayedTransition(totalLayout);

                    if (top) {
                        txtLToday.setVisibility(View.GONE);
                        txtLWeek.setVisibility(View.GONE);
                        txtLMonth.setVisibility(View.GONE);
                    } else {
                        txtLToday.setVisibility(View.VISIBLE);
                        txtLWeek.setVisibility(View.VISIBLE);
                        txtLMonth.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // A pull resets the list to page 0 first, so the feed request below fetches the first page
        // again. The spinner stays until removeSwipeLoading is called.
        swipeRefresh.setOnRefreshListener(() -> {
            refreshList();
            presenter.getDistance(type);
            presenter.getFeeds(page, 20L, type);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Logger", "onResume reward");

        // Each return to the foreground clears the list before reloading page 0 and the distances,
        // so earlier items are not shown twice.
        refreshList();
        presenter.getFeeds(page, 20L, type);
        presenter.getDistance(type);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Logger", "onPause feed");
        // Calls the presenter's onDestroy on every pause, before onResume starts new requests.
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Logger", "onDestroy reward");
    }

    /**
     * Resets the paging state and installs a fresh empty list, a new vertical LinearLayoutManager
     * and the adapter. The scroll listener reads layoutManager, so the new one is what it measures
     * from now on. Clearing loading here lets the next end-of-list scroll request a page even if
     * an earlier page never arrived.
     */
    @Override
    public void refreshList() {
        pastVisiblesItems = visibleItemCount = totalItemCount = 0;
        page = 0;
        loading = false;
        adapter.setActivityFeed(new ArrayList<>());
        adapter.setCallback(this);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerFeed.setLayoutManager(layoutManager);
        recyclerFeed.setAdapter(adapter);
    }

    @Override
    public void setActivityFeed(List<ActivityFeedDto> activityFeeds) {
            Log.d("Logger", "activityFeeds fetched " + type + ": " + activityFeeds.size());
            // The item count taken before appending is the insert position. For example, with 20
            // shown and 20 arriving, positions 20 to 39 are reported as new.
            int start = adapter.getItemCount();
            adapter.addActivityFeed(activityFeeds);
            loading = false;
            // Reports the new items as inserted at the index where they were appended.
            adapter.notifyItemRangeInserted(start, activityFeeds.size());
    }

    /**
     * Maps the period code to a field, comparing without regard to case: "-1" goes to txtToday,
     * "-7" to txtWeek, and any other value to txtMonth.
     */
    @Override
    public void setTotalDistance(String period, String distance) {
        if (period.equalsIgnoreCase("-1")) {
            txtToday.setText(distance);
        } else if(period.equalsIgnoreCase("-7")) {
            txtWeek.setText(distance);
        } else {
            txtMonth.setText(distance);
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is showing.
     */
    @Override
    public void removeSwipeLoading() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Puts the same text into all three totals.
     */
    @Override
    public void setDefaultDistance(String defaultDistance) {
        txtToday.setText(defaultDistance);
        txtWeek.setText(defaultDistance);
        txtMonth.setText(defaultDistance);
    }

    @Override
    public void onFeedSelect(ActivityFeedDto activityFeedDto, String type) {
        // Long.parseLong throws NumberFormatException if the profile id is not a decimal number.
        // Equal ids mean the tapped item is the user's own, so the activity opens with no profile
        // extra.
        if (Long.parseLong(profile.getId()) == activityFeedDto.getUser_id()) {
            startActivity(new Intent(getActivity(), FollowProfileActivity.class));
        } else {
            UserProfile userProfile = new UserProfile();
            // Splits the name at its first space. "Ann Lee" gives index 3, first name "Ann" and
            // last name " Lee" with its leading space kept; "Ann" also gives index 3, with an
            // empty last name.
            int indexName = activityFeedDto.getName().indexOf(" ");
            // A name without a space is taken whole as the first name
            if (indexName < 0) {
                indexName = activityFeedDto.getName().length();
            }
            userProfile.setFirstName(activityFeedDto.getName().substring(0, indexName));
            userProfile.setLastName(activityFeedDto.getName().substring(indexName, activityFeedDto
                    .getName().length()));
            // The numeric user id is stored as its decimal text.
            userProfile.setId(activityFeedDto.getUser_id() + "");
            userProfile.setPhotoPath(activityFeedDto.getImage());

            Intent intent = new Intent(getActivity(), FollowProfileActivity.class);
            // The profile is passed to FollowProfileActivity, wrapped with Parceler, under the
            // "userProfile" key.
            intent.putExtra("userProfile", Parcels.wrap(userProfile));
            startActivity(intent);
        }
    }
}
