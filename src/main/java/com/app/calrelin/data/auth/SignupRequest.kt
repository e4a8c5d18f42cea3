/*
 * Holds the email and password for signup, both empty by default.
 */
package com.app.calrelin.data.auth

data class SignupRequest(
    var email: String = "",
    var password: String = ""
)
