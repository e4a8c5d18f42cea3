/*
 * Total distance kept as text, an empty string by default.
 */
package com.app.calrelin.data.activityfeed

data class ActivityDistanceResponse(
        var totalDistance: String = ""
)
