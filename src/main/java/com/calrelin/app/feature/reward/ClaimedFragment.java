/*
 * Shows the user's claimed rewards in a RecyclerView that loads 15 items per page from
 * ClaimedPresenter as the user scrolls. After ButterKnife binds the view, Dagger injects the
 * presenter and adapter, and refreshList resets the paging state and installs a fresh layout
 * manager and adapter list. Each onResume resets the list and requests page 0, and onPause calls
 * the presenter's onDestroy. Results come back through setRewardList, which appends rows and
 * clears the loading flag; a row tap opens ClaimDetailActivity with that reward.
 */
package com.calrelin.app.feature.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.reward.UserRewardDto;
import com.calrelin.app.feature.reward.adapter.ClaimedAdapter;
import com.calrelin.app.feature.reward.di.ClaimedModule;
import com.calrelin.app.feature.reward.di.DaggerClaimedComponent;
import com.calrelin.app.feature.reward.mvp.ClaimedPresenter;
import com.calrelin.app.feature.reward.mvp.ClaimedView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ClaimedFragment extends BaseFragment implements ClaimedView, ClaimedAdapter.ClaimedAdapterCallback {

    @Inject
    ClaimedPresenter presenter;

    @Inject
    ClaimedAdapter adapter;

    @BindView(R.id.recyclerReward)
    RecyclerView recyclerReward;


    LinearLayoutManager layoutManager;

    /**
     * page and loading are the paging state. loading blocks a second request while one is pending,
     * and refreshList resets both.
     */
    int page = 0;
    boolean loading = false;
    int visibleItemCount, pastVisiblesItems, totalItemCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        DaggerClaimedComponent.builder()
                .claimedModule(new ClaimedModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectClaimedFragment(this);

        refreshList();

        recyclerReward.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Positions are read only on downward scrolls. For example, with 15 items, 5
                    // visible and the first visible at 10, 5 + 10 >= 15 triggers the next page.
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Asks for the next page once the last item shows, unless a page is still
                    // loading.
                    if (!loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // loading is set before the request and stays true until setRewardList
                        // clears it, so further scroll events don't ask for the same page again.
                        loading = true;
                        page++;
                        presenter.getUserRewards(page, 15);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on resume means that returning from ClaimDetailActivity reloads from page 0
        // rather than keeping earlier pages. Setting loading before the request keeps scrolling
        // from asking for page 1 while page 0 is pending.
        refreshList();
        presenter.onCreate();
        loading = true;
        presenter.getUserRewards(page, 15);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with presenter.onCreate in onResume, so each resume and pause cycle starts and
        // ends the presenter once.
        presenter.onDestroy();
    }

    @Override
    public void setRewardList(List<UserRewardDto> userRewardDtoList) {
        adapter.addRewards(userRewardDtoList);
        // For example, with 15 rows already shown and 15 new ones, the inserted range starts at 30
        // − 15 = 15 with a count of 15.
        loading = false;
        // The appended rows are reported as inserted at the end of the list.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - userRewardDtoList.size(), userRewardDtoList.size());
    }


    @Override
    public void onClaimedClick(UserRewardDto userRewardDto) {
        // The reward is Parceler-wrapped under the "userRewardDto" key that ClaimDetailActivity
        // unwraps.
        Intent intent = new Intent(getActivity(), ClaimDetailActivity.class);
        intent.putExtra("userRewardDto", Parcels.wrap(userRewardDto));
        getActivity().startActivity(intent);
    }

    @Override
    public void refreshList(){
        // The scroll listener reads the layoutManager field on every scroll, so it always uses the
        // new manager installed here. onViewCreated calls this before the listener is added.
        this.pastVisiblesItems = 0;
        this.visibleItemCount = 0;
        this.totalItemCount = 0;
        this.page = 0;
        this.loading = false;
        // The adapter gets a new empty list and this fragment as its click callback before it is
        // attached again.
        this.adapter.setUserRewards(new ArrayList<>());
        this.adapter.setCallback(this);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerReward.setLayoutManager(layoutManager);
        recyclerReward.setAdapter(adapter);
    }
}
