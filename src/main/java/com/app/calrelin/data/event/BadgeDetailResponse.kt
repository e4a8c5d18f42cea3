/*
 * Describes the event behind one badge; every field is required and non-null.
 */
package com.app.calrelin.data.event

data class BadgeDetailResponse(
        var eventId: Long,
        var isCompleted: String,
        var eventType: String,
        var category: String,
        var eventName: String,
        var badgeImage: String
)
