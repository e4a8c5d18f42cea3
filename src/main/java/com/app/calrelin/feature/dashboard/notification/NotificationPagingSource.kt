package com.app.calrelin.feature.dashboard.notification

import app.paging.ApiPagingSource
import com.app.calrelin.data.notification.NotificationResponse

/**
 * The notifications, newest first, 16 a page.
 */
class NotificationPagingSource(viewModel: NotificationViewModel) : ApiPagingSource<NotificationResponse>(16L, { page, size ->
    viewModel.repository.api.getNotifications(page.toLong(), size)
})
