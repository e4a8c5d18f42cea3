/*
 * Runs as a coroutine block. invoke reads the screen's view model through its lazy delegate and
 * takes the paging adapter from the recycler view. It then collects the view model's state and
 * submits each page set to that adapter.
 */
package notifications

import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.calrelin.feature.dashboard.notification.NotificationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PagingDataAdapter
import com.app.calrelin.data.notification.NotificationResponse

/**
 * Hands each page set of the notification list to the screen's adapter.
 */
class CollectNotificationsBlock(
    private val activity: NotificationActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.`viewModel$delegate`.value as NotificationViewModel
        // The list's adapter, as the screen set it on its recycler view.
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.binding.recyclerView.adapter as PagingDataAdapter<NotificationResponse, *>
        // Suspends for as long as state keeps emitting, so invoke returns only when the flow
        // completes or the coroutine is cancelled.
        viewModel.state.collect { adapter.submitData(it) }
    }
}
