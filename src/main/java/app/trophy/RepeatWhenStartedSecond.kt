/*
 * Keeps ObserveTrophyFlowTwo running while the activity is at least started, with the same shape
 * and lifecycle handling as RepeatWhenStartedFirst.
 */
package app.trophy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatWhenStartedSecond(
        private val activity: TrophyViewActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: TrophyViewActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * The scope argument is dropped, because repeatOnLifecycle below launches its own coroutine on
     * each start.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveTrophyFlowTwo(activity).invoke()
        }
    }
}
