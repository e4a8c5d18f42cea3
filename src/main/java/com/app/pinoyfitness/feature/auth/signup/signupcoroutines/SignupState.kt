package com.app.pinoyfitness.feature.auth.signup.signupcoroutines

/**
 * The sign-up form's field errors. Null means the field was not checked yet, an empty string
 * that it passed.
 */
data class SignupState(
    val emailError: String?,
    val passwordError: String?,
    val errorMessage: String?
)
