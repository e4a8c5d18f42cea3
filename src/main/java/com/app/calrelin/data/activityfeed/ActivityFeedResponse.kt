/*
 * One activity feed entry: who did what and when, at which event, with optional distance, location
 * and relative time text.
 */
package com.app.calrelin.data.activityfeed

/**
 * Numeric ids default to 0 and name to an empty string, so they are never null; the other text
 * fields may be.
 */
data class ActivityFeedResponse (var id : Long = 0,
                                 var created_date: String? = null,
                                 var activity_type: String? = null,
                                 var user_id : Long = 0,
                                 var name: String = "",
                                 var image: String? = null,
                                 var event_id: Long = 0,
                                 var eventName : String ?= null,
                                 var distance: String ?= null,
                                 var location: String ?= null,
                                 var timeAgo : String? = null)
