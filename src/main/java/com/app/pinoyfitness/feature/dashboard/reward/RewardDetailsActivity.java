/*
 * Shows one claimed reward passed in by the launching intent. onCreate inflates the layout, stores
 * the parcelable, puts its title in the name view and hands link-button clicks to the shared
 * ClickDispatcher along with this activity, which can then read the reward through getUserReward.
 */
package com.app.pinoyfitness.feature.dashboard.reward;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickDispatcher;

import com.app.calrelin.data.reward.UserRewardResponse;
import com.app.pinoyfitness.R;

/**
 * A claimed reward, from the "userReward" extra; its link button opens the reward's link
 * (ClickDispatcher 27).
 */
public final class RewardDetailsActivity extends AppCompatActivity {
    /** Constant marker the shared dispatcher reads; nothing depends on its value. */
    public static final int STABILITY = 0;

    public UserRewardResponse userReward;

    public final UserRewardResponse getUserReward() {
        return this.userReward;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_details);
        // The intent must carry a UserRewardResponse under "userReward", because the title line
        // just below dereferences it at once.
        this.userReward = (UserRewardResponse) getIntent().getParcelableExtra("userReward");
        ((TextView) findViewById(R.id.reward_details_name)).setText(userReward.getRewardDto().getTitle());
        ((Button) findViewById(R.id.reward_details_link)).setOnClickListener(new ClickDispatcher(27, this));
    }
}
