package repository

import app.network.ApiService

/**
 * Gives the merchant scanner the backend API.
 */
class MerchantRepository(val api: ApiService)
