package repository

import app.network.ApiService

/**
 * Gives the profile editor the backend API for addresses and the province, city and barangay
 * lists.
 */
class AddressRepository(val service: ApiService)
