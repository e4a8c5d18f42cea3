package repository

import app.network.ApiService

/**
 * Gives the race screens the backend API.
 */
class EventRepository(val apiService: ApiService)
