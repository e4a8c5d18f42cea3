/*
 * Carries one run's details; distance, pace, time and location default to null, while strava_id
 * and userEvents default to empty.
 */
package com.app.calrelin.data.event

data class RunDetailRequest(
    var distance: String? = null,
    var pace: String? = null,
    var time: String? = null,
    var location: String? = null,
    var strava_id: String = "",
    var userEvents: List<String> = listOf()
)
