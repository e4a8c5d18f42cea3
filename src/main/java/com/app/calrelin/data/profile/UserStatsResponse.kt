package com.app.calrelin.data.profile

import android.graphics.Bitmap

/**
 * The badge image is held as a decoded Bitmap, never sent as JSON, while the photo is kept only as a path string. Every
 * numeric field defaults to zero.
 */
data class UserStatsResponse(
    var userId: Long = 0,
    var totalDistance: Double = 0.0,
    var totalRun: Double = 0.0,
    var totalPace: Double = 0.0,
    var totalTime: Double = 0.0,
    var statsType: String? = null,
    @Transient var badgeImage: Bitmap? = null,
    var photoPath: String? = null,
) {
    // The year the stats belong to and its month's and whole year's totals, for the participation
    // list's header.
    var year: String? = null
    var monthlyStats: UserStatsResponse? = null
    var yearlyStats: UserStatsResponse? = null
}
