/*
 * Hosts the reward screens as tabs: a ViewPager fed by RewardPagerAdapter, with a TabLayout tied
 * to it. The pager adapter is rebuilt on every onResume. The page fragments with item ids 0 and 1
 * are removed on every onPause, so those pages are built anew when the screen returns. Views are
 * bound in onViewCreated, which must run before onResume uses the pager.
 */
package com.calrelin.app.feature.reward;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.feature.reward.adapter.RewardPagerAdapter;

public class RewardPageFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    RewardPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_page, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);

        Log.d("Logger", "onViewCreated adapter");
    }

    @Override
    public void onResume() {
        Log.d("Logger", "onResume adapter");
        super.onResume();

        // The old adapter is detached before the new one is attached, and the new adapter uses the
        // child fragment manager.
        viewPager.setAdapter(null);
        adapter = new RewardPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // Tabs are tied to the pager after the new adapter is attached, so they follow that
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Looks up the pages at item ids 0 and 1 by the tag names the pager adapter builds from
        // this pager's id. Only the pages found are removed, each in its own commit.
        Fragment fragment1 = getChildFragmentManager().findFragmentByTag(adapter.getFragmentName(viewPager.getId(), 0L));
        Fragment fragment2 = getChildFragmentManager().findFragmentByTag(adapter.getFragmentName(viewPager.getId(), 1L));

        if(fragment1 != null) {
            getChildFragmentManager().beginTransaction().remove(fragment1).commit();
        }

        if(fragment2 != null) {
            getChildFragmentManager().beginTransaction().remove(fragment2).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("Logger", "onDestroy adapter");
    }
}
