package repository

import app.network.ApiService

/**
 * Gives the activity feed the backend API.
 */
class ActivityFeedRepository(val api: ApiService)
