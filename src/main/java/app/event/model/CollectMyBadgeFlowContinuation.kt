/*
 * Suspend block that pipes the view model's badges flow into a UiStateCollector bound to the
 * activity.
 */
package app.event.model

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each page set of the year's badges to the screen's badge list (the shared collector's
 * branch 3).
 */
class CollectMyBadgeFlowContinuation(
    private val activity: MyBadgeActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while badges emits, and returns only when that flow completes or the
        // coroutine is cancelled.
        activity.getViewModel().badges.collect(UiStateCollector(3, activity))
    }
}
