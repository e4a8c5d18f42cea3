/*
 * Hands each event stats value to a fresh EventStatsCollector; collectLatest cancels any run still
 * handling older stats once a newer value arrives.
 */
package app.trophy

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity
import kotlinx.coroutines.flow.collectLatest

class MyTrophyCollectStateJob(
        private val  activity: MyTrophyActivity
) {
    suspend operator fun invoke(){
        activity.trophyViewModel.eventStats
            .collectLatest { stats -> EventStatsCollector(activity, null).apply { this.stats = stats }.invokeSuspend(Unit) }
    }
}
