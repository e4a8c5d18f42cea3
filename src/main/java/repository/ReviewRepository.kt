package repository

import app.network.ApiService

/**
 * Gives the race result screens the backend API.
 */
class ReviewRepository(val api: ApiService)
