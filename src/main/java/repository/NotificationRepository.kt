package repository

import app.network.ApiService

/**
 * Gives the home and notification screens the backend API for notifications.
 */
class NotificationRepository(val api: ApiService)
