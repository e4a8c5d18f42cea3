/*
 * Adapters for the submit screen: two suspend function classes that the lifecycle scope can run,
 * each calling one of the activity's collecting methods. Two top-level functions also build the
 * collector with its arguments in the other order and wrap SubmitDetailsUpdate as a one-argument
 * suspend lambda.
 */
package app.race.ui

import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The submit screen's collections as the blocks its onCreate hands to the lifecycle scope:
 * the submission states while STARTED, and the events for submission.
 */
class SubmitDetailsLifecycleLauncher(
    @JvmField val activity: SubmitDetailsActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block ends when this call returns; cancelling the launched coroutine reaches the
        // call through the same coroutine.
        activity.launchSubmitDetailsState()
    }
}

class SubmitDetailsResultCollector(
    @JvmField val activity: SubmitDetailsActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same shape as the launcher above, but it runs collectSubmitDetailsResult.
        activity.collectSubmitDetailsResult()
    }
}

/** The collector of the submit screen, as the launchers name its arguments (by name, in any order). */
fun SubmitStateCollector(sourceType: Int, activity: SubmitDetailsActivity): SubmitStateCollector =
    SubmitStateCollector(activity, sourceType)

/** SubmitDetailsUpdate run as the action of a collection: each state builds the rows. */
fun SubmitDetailsUpdate(activity: SubmitDetailsActivity): suspend (UiState) -> Unit = { state ->
    SubmitDetailsUpdate(activity, null).invoke(state, null)
}
