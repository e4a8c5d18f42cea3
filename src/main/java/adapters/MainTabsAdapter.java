/*
 * Builds two-page tab sets for three screens, and the type passed to the constructor picks which
 * set. Type 0 shows follower and following lists, type 1 shows virtual and live race events, and
 * any other type shows two web pages. Position 0 gives the first page and any other position gives
 * the second. Each getItem call creates a new fragment whose arguments say which list or address
 * it loads.
 */
package adapters;

import android.os.Bundle;

import app.follow.FollowFragment;

import app.race.ui.RaceEventsFragment;

import webview.WebFragment;

public final class MainTabsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * 0 selects the follow lists and 1 the race events; every other value falls through to the web
     * pages.
     */
    public final int type;

    public MainTabsAdapter(androidx.fragment.app.FragmentManager fragmentManager, int type) {
        super(fragmentManager);
        this.type = type;
    }

    @Override
    public final int getCount() {
        // All three branches return 2, so the page count does not depend on type.
        switch (this.type) {
            case 0:
                return 2;
            case 1:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final String getPageTitle(int position) {
        switch (this.type) {
            case 0:
                // Titles use the same position test as getItem, so position 1 of type 0 is titled
                // "Following" and shows the following list.
                return position == 0 ? "Followers" : "Following";
            case 1:
                return position == 0 ? "Virtual" : "Live";
            default:
                return position == 0 ? "WEB" : "STORE";
        }
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.Fragment fragment;
                if (position == 0) {
                    fragment = new FollowFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("followType", "follower");
                    fragment.setArguments(bundle);
                } else {
                    fragment = new FollowFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("followType", "following");
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment;
                if (position == 0) {
                    fragment = new RaceEventsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("eventType", "Virtual");
                    fragment.setArguments(bundle);
                } else {
                    fragment = new RaceEventsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("eventType", "Live");
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
            default: {
                androidx.fragment.app.Fragment fragment;
                if (position == 0) {
                    fragment = new WebFragment();
                    Bundle bundle = new Bundle();
                    // Each WebFragment receives the address it loads in its "url" argument.
                    bundle.putString("url", "https://www.sample-club.example");
                    fragment.setArguments(bundle);
                } else {
                    fragment = new WebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://store.sample-club.example");
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
        }
    }
}
