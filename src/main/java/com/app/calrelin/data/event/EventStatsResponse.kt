package com.app.calrelin.data.event

/**
 * Every field has a default, so a missing value in the response reads as zero or an empty
 * category.
 */
data class EventStatsResponse(
    var userId: Long = 0,
    var totalDistance: Double = 0.0,
    var totalDistanceAwaiting: Double = 0.0,
    var totalRun: Double = 0.0,
    var totalPace: Double = 0.0,
    var totalTime: Double = 0.0,
    var category: String = ""
) {
    /** The bonus part of the stats, shown in the badge detail screen's title and progress line. */
    var stats: BonusStats? = null

    data class BonusStats(
        var bonusTitle: String? = null,
        var distanceCovered: String? = null,
        var bonusSteps: String? = null,
        var completedSteps: String? = null
    )
}
