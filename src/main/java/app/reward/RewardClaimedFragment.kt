/*
 * Shows the claimed rewards in a list: when the view is created, the injected adapter is attached
 * to the recycler view and given each claimState emission while the fragment is started, and each
 * resume redraws all rows.
 */
package app.reward

import adapter.ClaimedRewardAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.pinoyfitness.R
import com.app.calrelin.feature.dashboard.reward.RewardViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.RewardClaimedBinding
import javax.inject.Inject

@AndroidEntryPoint
class RewardClaimedFragment : Hilt_RewardClaimedFragment(R.layout.reward_claimed) {

    private val viewModel: RewardViewModel by viewModels()

    lateinit var binding: RewardClaimedBinding

    @Inject lateinit var claimedAdapter: ClaimedRewardAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RewardClaimedBinding.bind(view)

        // launchWhenStarted suspends this collection while the fragment is below STARTED rather
        // than cancelling it.
        lifecycleScope.launchWhenStarted {
            viewModel.claimState.collect {
                claimedAdapter.submitData(it)
            }
        }

        claimedAdapter.fragment = this
        binding.recyclerView.adapter = claimedAdapter
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on each resume, even when no new data has arrived.
        claimedAdapter.notifyDataSetChanged()
    }
}
