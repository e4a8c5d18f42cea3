/*
 * A coroutine block whose invoke makes one call, fetchNotifications on the stored view model, and
 * returns when that call finishes. It launches nothing in the given scope.
 */
package notifications

import com.app.calrelin.feature.dashboard.notification.NotificationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the view model's notification fetch.
 */
class FetchNotificationsBlock(
    private val viewModel: NotificationViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchNotifications()
}
