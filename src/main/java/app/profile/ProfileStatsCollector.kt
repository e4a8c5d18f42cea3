/*
 * Collector block for ProfileFragment that feeds profileState to ProfileUiUpdater via
 * collectLatest, so a newer state cancels an update still in progress; collect() delegates to
 * invokeSuspend.
 */
package app.profile

import dorrito.FragmentCollectorBlock
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

// Updates the profile UI from the latest profile state.
class ProfileStatsCollector(private val owner: ProfileFragment) : FragmentCollectorBlock() {
    constructor(owner: ProfileFragment, continuation: Continuation<*>?) : this(owner)

    suspend fun invokeSuspend() {
        val viewModel = owner.viewModel
        viewModel.profileState.collectLatest { state -> ProfileUiUpdater(owner, null).invoke(state, null) }
    }

    override suspend fun collect() = invokeSuspend()
}
