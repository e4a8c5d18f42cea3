/*
 * Supplies two fixed pages for a ViewPager: page 0 holds a RewardFragment titled Rewards, and page
 * 1 holds a ClaimedFragment titled Claimed.
 */
package com.calrelin.app.feature.reward.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrelin.app.feature.reward.ClaimedFragment;
import com.calrelin.app.feature.reward.RewardFragment;

public class RewardPagerAdapter extends FragmentPagerAdapter {
    public RewardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Any position other than 0 yields a ClaimedFragment. FragmentPagerAdapter calls this only
        // when no fragment for the page exists yet.
        if(i == 0){
            RewardFragment fragment = new RewardFragment();
            return fragment;
        }
        else{
            ClaimedFragment fragment = new ClaimedFragment();
            return fragment;
        }
    }

    /**
     * Returns a string of the shape android:switcher:first:second, the tag format
     * FragmentPagerAdapter gives the fragments it adds.
     */
    public String getFragmentName(int position, long itemId) {
        return "android:switcher:"+ position + ":" + itemId;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "Rewards";
        else return "Claimed";
    }
}
