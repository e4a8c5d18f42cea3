package adapters;

import app.reward.RewardClaimedFragment;
import app.reward.RewardPageFragment;

import kotlin.jvm.internal.Intrinsics;

import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity;

/**
 * Two-page fragment pager. Position 0 is the rewards page and any other position is the claimed
 * page, both for titles and for fragments. rewardCallback must be set before the first page is
 * built.
 */
public final class RewardPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public RewardPageActivity rewardCallback;

    @Override
    public final int getCount() {
        // A fixed count of two, so the pager only ever asks for positions 0 and 1.
        return 2;
    }

    @Override
    public final String getPageTitle(int position) {
        return position == 0 ? "Rewards" : "Claimed";
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        // The rewards page gets the activity as its callback. If rewardCallback is still null when
        // this page is built, an uninitialized-property exception is thrown instead of a fragment
        // being returned.
        if (position == 0) {
            RewardPageFragment rewardPageFragment = new RewardPageFragment();
            RewardPageActivity rewardPageActivity = this.rewardCallback;
            if (rewardPageActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            rewardPageFragment.callback = rewardPageActivity;
            return rewardPageFragment;
        }
        // The claimed page is built without a callback.
        return new RewardClaimedFragment();
    }

    public RewardPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
