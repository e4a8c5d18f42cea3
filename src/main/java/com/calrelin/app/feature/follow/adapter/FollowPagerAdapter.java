/*
 * Supplies the two pages of a follow screen. Position 0 is a followers list and any other position
 * is a following list. Each page is a new FollowFragment given the shared callback and a
 * "followType" argument, and page titles follow the same split.
 */
package com.calrelin.app.feature.follow.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calrelin.app.feature.follow.FollowFragment;

public class FollowPagerAdapter extends FragmentStatePagerAdapter {

    FollowFragment.FollowFragmentCallback callback;

    public FollowPagerAdapter(FragmentManager fm, FollowFragment.FollowFragmentCallback callback) {
        super(fm);
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh Bundle is made on each call, so no two pages share argument state.
        Bundle args = new Bundle();

        // Only position 0 gives followers; since getCount returns 2, position 1 is the single
        // other case.
        if (position == 0) {
            FollowFragment auctionTinyFragment = new FollowFragment();
            auctionTinyFragment.setCallback(callback);
            args.putString("followType", "followers");
            auctionTinyFragment.setArguments(args);
            return auctionTinyFragment;
        }
        FollowFragment auctionTinyFragment = new FollowFragment();
        auctionTinyFragment.setCallback(callback);
        args.putString("followType", "following");
        auctionTinyFragment.setArguments(args);
        return auctionTinyFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Followers";
        }

        return "Following";
    }

}
