/*
 * Holds the access and refresh tokens returned from Strava, each empty by default.
 */
package com.app.calrelin.data.auth

data class StravaTokenResponse(
    val access_token: String = "",
    val refresh_token: String = ""
)
