package client

import app.network.StravaService

/**
 * Holds the Strava API for the screens that import activities.
 */
class StravaClient(val api: StravaService)
