/*
 * onCreate inflates the view binding, builds the pager and its tab strip, then wires
 * pull-to-refresh. Each refresh calls setupViewPager again, which swaps in a new adapter over the
 * same fragment manager, so the pager starts from a fresh adapter every time.
 */
package com.app.pinoyfitness.feature.dashboard.reward

import adapters.RewardPagerAdapter
import android.os.Bundle
import app.reward.RewardLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityRewardPageBinding

/**
 * The reward page: two tabs, the rewards on offer and the user's claimed ones. Pulling down sets
 * the pager up again and stops the spinner a second later.
 */
@AndroidEntryPoint
class RewardPageActivity : Hilt_RewardPageActivity() {

    lateinit var binding: ActivityRewardPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, and both setupViewPager and the refresh callback read it, so it
        // must be set before either runs.
        binding = ActivityRewardPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager()
        // RewardLoadCallback sets the pager up again and launches the job that stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(RewardLoadCallback(this))
    }

    /** Gives the pager a new adapter over the two tabs, the page fragment told this activity. */
    fun setupViewPager() {
        // A new adapter is made on every call, and the pager drops the previous one when it takes
        // this one.
        val pagerAdapter = RewardPagerAdapter(supportFragmentManager)
        pagerAdapter.rewardCallback = this
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
