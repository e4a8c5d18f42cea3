package app.reward

import adapters.RewardAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.reward.RewardEvent
import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity
import com.app.calrelin.feature.dashboard.reward.RewardViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.RewardClaimedBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import manager.DialogsManager
import manager.LoadingManager
import manager.SessionManager

@AndroidEntryPoint
class RewardPageFragment : Hilt_RewardPageFragment(R.layout.reward_claimed) {

    @Inject lateinit var sessionManager: SessionManager

    @Inject lateinit var rewardAdapter: RewardAdapter

    @Inject lateinit var claimSheet: RewardClaimSheet

    @Inject lateinit var dialogsManager: DialogsManager

    @Inject lateinit var loadingManager: LoadingManager

    var rewardPageActivity: RewardPageActivity? = null

    private val viewModel: RewardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RewardClaimedBinding.bind(view)
        // The adapter is told the fragment before it is attached to the list.
        rewardAdapter.fragment = this
        binding.recyclerView.adapter = rewardAdapter

        // Suspended below STARTED and cancelled with the lifecycle scope; it does not restart like
        // the events collector.
        lifecycleScope.launchWhenStarted {
            viewModel.rewardsState.collect {
                rewardAdapter.submitData(it)
            }
        }

        // One-off results are only shown while the fragment is at least started.
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return, so a
            // dialog never opens on a stopped fragment.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Result events show a dialog; every other event type is consumed without
                // effect.
                viewModel.events.collect { event ->
                    if (event is RewardEvent.Result) {
                        showResultDialog(event.status, event.message)
                    }
                }
            }
        }
    }

    private fun showResultDialog(status: String, message: String) {
        // Any status other than "Fail", in any letter case, gets the thank-you title.
        val title = if (status.equals("Fail", ignoreCase = true)) "Request Fail!" else "Thank you!"
        // Not cancelable, so the dialog closes only through its OK button.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    // Members the Java side of the reward page reads: the pager sets the activity as callback,
    // the request-state collector shows the loading dialog and the result dialog through these.

    lateinit var callback: RewardPageActivity

    @JvmField
    var loadingFragment: LoadingManager? = null

    /** The claim sheet as a reward row's click opens it, with the presenter that shows it. */
    val rewardConfirmationFragment: RewardClaimSheet
        get() = claimSheet

    val dialogManager: DialogsManager
        get() = dialogsManager

    /** The page's view model, for the claim button of the claim sheet. */
    val rewardViewModel: RewardViewModel
        get() = viewModel

    companion object {
        @JvmStatic
        fun showResultDialog(fragment: RewardPageFragment, status: String, message: String) {
            fragment.showResultDialog(status, message)
        }
    }
}
