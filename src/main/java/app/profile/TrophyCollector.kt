package app.profile

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

// Collects the trophy state; the state flow never completes.
class TrophyCollector(private val owner: ProfileFragment) {
    /**
     * Casts the delegate's value, so the view model must be created before this runs.
     */
    suspend fun invokeSuspend() {
        val trophyVm = owner.trophyViewModelDelegate.value as TrophyViewModel
        trophyVm.trophies.collect(TrophyStateCollector(owner, 2))
    }
}
