/*
 * Carries the message returned after signup, empty when none is given.
 */
package com.app.calrelin.data.auth

data class SignupResponse(
    val message: String = ""
)
