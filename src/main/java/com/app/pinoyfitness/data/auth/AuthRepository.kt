package com.app.pinoyfitness.data.auth

import app.network.ApiService

/**
 * Gives the log-in and sign-up screens the backend API.
 */
class AuthRepository(val api: ApiService)
