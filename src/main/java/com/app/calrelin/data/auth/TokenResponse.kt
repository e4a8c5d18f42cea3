/*
 * Holds access and refresh tokens with a user id, all empty by default.
 */
package com.app.calrelin.data.auth

data class TokenResponse(
    val accessToken: String = "",
    val refreshToken: String = "",
    val userId: String = ""
)
