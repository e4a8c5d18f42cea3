package com.app.calrelin.data.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One notification of the list; the image path is relative to the asset host.
 */
@Parcelize
data class NotificationResponse(
    var id: Long = 0L,
    var title: String? = null,
    var content: String? = null,
    var isRead: Boolean = false,
    var imagePath: String? = null,
    var urlLink: String? = null,
    var createdDate: String = ""
) : Parcelable
