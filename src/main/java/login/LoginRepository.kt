package login

import app.network.ApiService

/**
 * Gives the splash screen the backend API for the token refresh and device registration.
 */
class LoginRepository(val api: ApiService)
