package repository

import app.network.ApiService

/**
 * Gives the reward screens the backend API.
 */
class OrderRepository(val api: ApiService)
