/*
 * Shows races from EventViewModel in a list driven by an injected MultiTypeListAdapter. The
 * "eventType" argument chooses the flow: liveEventsState for "Live" in any case, and eventsState
 * for anything else. The same argument also becomes the adapter's filterType, and each emitted
 * list replaces the adapter's contents.
 */
package app.race.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapters.MultiTypeListAdapter
import com.app.pinoyfitness.R
import com.app.pinoyfitness.databinding.RaceFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import com.app.calrelin.feature.dashboard.race.EventViewModel
import com.app.calrelin.data.event.EventResponse

@AndroidEntryPoint
class RaceEventsFragment :
    Hilt_RaceEventsFragment(R.layout.race_fragment) {
    private lateinit var binding: RaceFragmentBinding

    private val viewModel: EventViewModel by viewModels()

    @Inject
    lateinit var raceAdapter: MultiTypeListAdapter
    private lateinit var eventType: String

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = RaceFragmentBinding.bind(view)

        // A missing argument gives an empty string, which falls through to eventsState.
        eventType = requireArguments().getString("eventType", "")

        // The block only runs once the view reaches STARTED, after this method returns, so
        // filterType and the attached adapter are in place before the first list arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Live events and all other events are published on separate flows
            if (eventType.equals("Live", ignoreCase = true)) {
                viewModel.liveEventsState.collect { state ->
                    applyVisibility(state)
                }
            } else {
                viewModel.eventsState.collect { state ->
                    applyVisibility(state)
                }
            }
        }

        raceAdapter.filterType = eventType
        binding.rvRaces.adapter = raceAdapter
    }

    /** Shows the races of this page. */
    private fun applyVisibility(races: List<EventResponse>) {
        raceAdapter.submitList(races)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps this adapter field after its view is gone, so the adapter is released
        // on every view destruction.
        raceAdapter.release()
    }
}
