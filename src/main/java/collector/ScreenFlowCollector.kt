package collector

import android.view.View
import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's state flow. Kind 21: the athlete screen's claim check, "loading", then "true"
 * (already claimed as a trophy) or "false"; the trophy button is offered only for an unclaimed
 * result.
 */
class ScreenFlowCollector(
    private val kind: Int,
    private val host: Any
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        when (kind) {
            21 -> {
                val binding = (host as RaceAthleteActivity).binding
                if (value == "loading") {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.secondaryButton.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.secondaryButton.visibility = if (value == "false") View.VISIBLE else View.GONE
                }
            }
        }
    }
}
