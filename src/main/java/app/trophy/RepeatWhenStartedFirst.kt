/*
 * Runs ObserveTrophyFlowOne while the activity is at least started, shaped as a suspend function
 * of CoroutineScope so it can be launched directly.
 */
package app.trophy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatWhenStartedFirst(
        private val activity: TrophyViewActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: TrophyViewActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Each time the lifecycle reaches STARTED the block starts anew, and it is cancelled when
        // the lifecycle drops below STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveTrophyFlowOne(activity).invoke()
        }
    }
}
