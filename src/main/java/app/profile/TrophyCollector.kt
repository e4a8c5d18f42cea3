/*
 * Collector block for ProfileFragment that casts the fragment's trophy view model delegate value
 * to TrophyViewModel and passes each trophies emission to a TrophyStateCollector created with 2.
 */
package app.profile

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

// Collects the trophy state; the state flow never completes.
class TrophyCollector(private val owner: ProfileFragment) : FragmentCollectorBlock() {
    constructor(owner: ProfileFragment, continuation: Continuation<*>?) : this(owner)

    suspend fun invokeSuspend() {
        val trophyVm = owner.trophyViewModelDelegate.value as TrophyViewModel
        trophyVm.trophies.collect(TrophyStateCollector(owner, 2))
    }

    override suspend fun collect() = invokeSuspend()
}
