/*
 * Bundles event data, stats and links for one user event; userStatsDto alone has no default, so
 * every construction must supply it.
 */
package com.app.calrelin.data.event

data class UserEventResponse(
    var userEventId: Long? = null,
    var eventDto: EventResponse = EventResponse(),
    var links: MutableList<String>? = null,
    var category: String? = null,
    var eventId: Long = 0,
    var userStatsDto: EventStatsResponse,
)
