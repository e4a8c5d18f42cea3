package com.app.calrelin.feature.dashboard.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import repository.NotificationRepository

/**
 * NotificationViewModel:
 *
 * Pages notifications for the dashboard
 *
 * @property[notificationRepository] network contract for notifications
 */
class NotificationViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {

    /** The repository the paging source reads. */
    @JvmField
    val repository: NotificationRepository = notificationRepository

    /**
     * Loads 16 items per page; cachedIn keeps pages across collectors until the ViewModel is
     * cleared.
     */
    val state = Pager(PagingConfig(16)) {
        NotificationPagingSource(this)
    }.flow.cachedIn(viewModelScope)

    /**
     * Fetches all notifications; failures are ignored
     */
    suspend fun fetchNotifications() {
        // The response is discarded and any exception is swallowed, so callers see no result
        // either way.
        try {
            notificationRepository.api.getNotifications()
        } catch (ex: Exception) {

        }
    }

    companion object {
        /** The fetch as a static call, for the continuation that resumes it. */
        @JvmStatic
        suspend fun fetchNotifications(viewModel: NotificationViewModel) = viewModel.fetchNotifications()
    }
}
