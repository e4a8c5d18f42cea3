package com.app.calrelin.feature.dashboard.reward

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import com.app.calrelin.data.reward.UserRewardResponse
import com.app.pinoyfitness.R

/**
 * A claimed reward: its title, reference number and expiry, with a button opening the reward's
 * link (ClickDispatcher 27). Opened from a claimed reward row (DashboardClickListener 3) with the
 * reward in the "userReward" extra.
 */
class RewardDetailsActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val STABILITY = 0
    }

    lateinit var userReward: UserRewardResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_details)
        userReward = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("userReward", UserRewardResponse::class.java)
            else intent.getParcelableExtra("userReward")) ?: UserRewardResponse()
        findViewById<TextView>(R.id.reward_title_text).text = userReward.rewardDto.title
        findViewById<TextView>(R.id.reference_no_text).text = userReward.referenceNo
        findViewById<TextView>(R.id.expiry_date_text).text = userReward.expiryDate
        findViewById<Button>(R.id.reward_link_button).setOnClickListener(ClickDispatcher(27, this))
    }
}
