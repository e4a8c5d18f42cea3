/*
 * Supplies the pages of a feed ViewPager. Each page is a FeedFragment whose "type" argument is
 * "all" at position 0 and "following" at any other position. getCount reports a single page, so
 * the pager asks getItem and getPageTitle for position 0 only.
 */
package com.calrelin.app.feature.feed.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrelin.app.feature.feed.FeedFragment;

public class FeedPagerAdapter extends FragmentPagerAdapter {

    public FeedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0){
            FeedFragment fragment = new FeedFragment();
            Bundle args = new Bundle();
            args.putString("type", "all");
            fragment.setArguments(args);
            return fragment;
        }
        else{
            FeedFragment fragment = new FeedFragment();
            Bundle args = new Bundle();
            args.putString("type", "following");
            fragment.setArguments(args);

            return fragment;
        }

    }

    /**
     * Returns the tag FragmentPagerAdapter gives its pages, so a caller can find an existing page
     * with findFragmentByTag. For example, pager id 5 and item id 0 give "android:switcher:5:0".
     */
    public String getFragmentName(int viewPagerId, long fragmentId) {
        return "android:switcher:" + viewPagerId + ":" + fragmentId;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0) {
            return "ALL";
        }
        return "FOLLOWING";
    }
}
