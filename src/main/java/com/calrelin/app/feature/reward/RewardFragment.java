/*
 * Lists rewards in a vertical RecyclerView, loading them 15 at a time from RewardPresenter and
 * appending each page through setRewardList. Dagger injects the adapter and presenter in
 * onViewCreated. onResume empties the list, calls presenter.onCreate and requests the current
 * page, and onPause calls presenter.onDestroy. Tapping a reward opens RewardConfirmationFragment
 * with this fragment as callback, and a claim goes to presenter.createUserReward. The paging
 * counters are shared between the scroll listener, refreshList and the result dialog, which may
 * reload the list from page 0.
 */
package com.calrelin.app.feature.reward;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.reward.RewardDto;
import com.calrelin.app.feature.reward.adapter.RewardAdapter;
import com.calrelin.app.feature.reward.di.DaggerRewardComponent;
import com.calrelin.app.feature.reward.di.RewardModule;
import com.calrelin.app.feature.reward.mvp.RewardPresenter;
import com.calrelin.app.feature.reward.mvp.RewardView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class RewardFragment extends BaseFragment implements RewardView, RewardAdapter.RewardAdapterCallback, RewardConfirmationFragment.RewardConfirmationCallback {
    @BindView(R.id.recyclerReward)
    RecyclerView recyclerReward;

    @Inject
    RewardAdapter adapter;

    @Inject
    RewardPresenter presenter;

    /**
     * page is the index of the last requested page; requestedTotal is the item count at which the
     * last scroll request fired, so the same list end does not request twice.
     */
    int page;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    int requestedTotal;

    LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);

        Log.d("Logger", "onCreate reward");

        // Injection must run before refreshList, which uses the injected adapter.
        DaggerRewardComponent.builder()
                .rewardModule(new RewardModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent()).build()
                .injectRewardFragment(this);

        refreshList();

        recyclerReward.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                // Only downward scrolls are checked. Once the last item is visible the next page
                // is requested, at most once per item count, until the list stops growing.
                if(dy > 0)
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // For example, with 15 items, first visible position 10 and 5 children shown,
                    // 10+5 >= 15 and 15 > 0, so page becomes 1 and requestedTotal 15. Further
                    // scrolls do nothing until a new page raises the count above 15.
                    if( (visibleItemCount+pastVisiblesItems) >= totalItemCount && totalItemCount > requestedTotal)
                    {
                        requestedTotal = totalItemCount;
                        page++;
                        presenter.getRewards(page, 15);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Logger", "onResume reward");

        // Resetting sets page to 0, so each resume reloads from the first page into an empty
        // adapter.
        refreshList();
        presenter.onCreate();
        presenter.getRewards(page, 15);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Logger", "onPause reward");

        // Paired with presenter.onCreate in onResume, so the presenter is started and stopped with
        // the resumed state.
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Logger", "onDestroy reward");
    }

    @Override
    public void setRewardList(List<RewardDto> rewards) {
        Log.d("Logger", "reward fetched : " + rewards.size());
        adapter.addRewards(rewards);

        // The range starts at the insertion position and notifies the appended items as inserted.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - rewards.size(), rewards.size());
    }

    @Override
    public void requestResult(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog,which)-> {
                    // Only a dialog titled "Thank you", compared ignoring case, clears the list
                    // and reloads page 0 after OK. The page field is reset as well.
                    if(title.equalsIgnoreCase("Thank you")) {
                        page = requestedTotal = 0;
                        adapter.setRewards(new ArrayList<>());
                        // Setting the adapter again makes the RecyclerView drop its current item
                        // views and lay out the emptied list.
                        recyclerReward.setAdapter(adapter);
                        presenter.getRewards(0, 15);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void refreshList() {
        // Resets all paging counters, so the scroll listener treats the next loaded page as new.
        // It also creates a fresh layout manager, which the scroll listener reads through the
        // field.
        pastVisiblesItems = totalItemCount = visibleItemCount = page = requestedTotal = 0;

        adapter.setRewards(new ArrayList<>());
        adapter.setCallback(this);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerReward.setLayoutManager(layoutManager);
        recyclerReward.setAdapter(adapter);
    }

    @Override
    public void onRewardClick(RewardDto rewardDto) {
        RewardConfirmationFragment confirmationFragment = new RewardConfirmationFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("reward", Parcels.wrap(rewardDto));
        // The callback is set before the dialog is shown, so its claim button reaches
        // onClaimClick.
        confirmationFragment.setCallback(this);
        confirmationFragment.setArguments(bundle);
        confirmationFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onClaimClick(long productId) {
        presenter.createUserReward(productId);
    }
}
