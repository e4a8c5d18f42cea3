package com.app.pinoyfitness.feature.dashboard.badge

import com.app.calrelin.data.event.EventResponse

/**
 * An event loaded for the badge detail screen; data is the event as the server sent it.
 */
class GetEventDetailSuccess(val data: EventResponse?)
