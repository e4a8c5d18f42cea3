/*
 * Suspend body that collects the trophy view model's event flow into a UiStateCollector bound to
 * this activity, for as long as the calling scope allows.
 */
package app.trophy

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the trophy form's save or update replies for as long as the screen's scope lives: branch 24
 * of UiStateCollector toggles the loading dialog, shows a failure's message, and on success leaves
 * the form.
 */
class TrophyCreateCoroutine(
    private val activity: TrophyCreateActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast requires the screen's view model to be a TrophyViewModel, or it throws
     * ClassCastException. collect suspends until the flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as TrophyViewModel).eventFlow.collect(UiStateCollector(24, activity))
    }
}
